// Stand-in for the maker's novel reader library: the reading screen's presenter contract.
package com.stark.novelreader.read;

import com.stark.novelreader.read.view.TxtChapter;

import java.util.List;

public interface ReadContract {
    interface Presenter {
        /** Loads the text of the given chapters of the book. */
        void loadChapter(String bookId, List<TxtChapter> chapters);
    }
}
