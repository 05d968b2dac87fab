// Stand-in for the maker's novel reader library: the uri book download changes are announced on
// (ContentResolver.notifyChange) and observed with registerContentObserver.
package com.stark.novelreader.book.contentprovider;

import android.net.Uri;

public final class MyContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.stark.novelreader.download/download_task");

    private MyContentProvider() {
    }
}
