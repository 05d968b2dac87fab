// Stand-in for the maker's novel reader library: the reader's data access, on DaoDbHelper's session.
package com.stark.novelreader.read.local;

import com.stark.novelreader.book.dao.DaoSession;

public class BookRepository {
    private static volatile BookRepository sInstance;

    private BookRepository() {
    }

    public static BookRepository getInstance() {
        if (sInstance == null) {
            synchronized (BookRepository.class) {
                if (sInstance == null) {
                    sInstance = new BookRepository();
                }
            }
        }
        return sInstance;
    }

    public DaoSession getSession() {
        return DaoDbHelper.getInstance().getSession();
    }
}
