// Stand-in for the maker's novel reader library: its own plain reading screen, a page view whose
// chapters arrive through onChaptersLoaded.
package com.stark.novelreader.read;

import android.app.Activity;
import android.os.Bundle;

import com.stark.novelreader.read.view.PageLoader;
import com.stark.novelreader.read.view.PageView;
import com.stark.novelreader.read.view.TxtChapter;

import java.util.List;

public class ReadActivity extends Activity {
    private PageLoader mPageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageView pageView = new PageView(this);
        setContentView(pageView);
        mPageLoader = pageView.getPageLoader(null);
    }

    /** The chapters loaded on the worker, or the error that stopped it. */
    public static void onChaptersLoaded(ReadActivity activity, List<TxtChapter> list, Throwable error) {
        activity.mPageLoader.setChapters(error == null ? list : null);
    }
}
