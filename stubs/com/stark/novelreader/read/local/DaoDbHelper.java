// Stand-in for the maker's novel reader library: opens the reader's database once.
package com.stark.novelreader.read.local;

import com.blankj.utilcode.util.Utils;
import com.stark.novelreader.book.dao.DaoMaster;
import com.stark.novelreader.book.dao.DaoSession;

public class DaoDbHelper {
    private static final String DB_NAME = "novel_reader.db";
    private static volatile DaoDbHelper sInstance;
    private final DaoSession mSession;

    private DaoDbHelper() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(Utils.getApp(), DB_NAME);
        mSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoDbHelper getInstance() {
        if (sInstance == null) {
            synchronized (DaoDbHelper.class) {
                if (sInstance == null) {
                    sInstance = new DaoDbHelper();
                }
            }
        }
        return sInstance;
    }

    public DaoSession getSession() {
        return mSession;
    }
}
