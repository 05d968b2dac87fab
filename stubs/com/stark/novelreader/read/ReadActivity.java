// Stand-in for the maker's novel reader library: its own plain reading screen for a local TXT book
// (the path in the "book_path" extra); the book is split on a worker thread.
package com.stark.novelreader.read;

import android.app.Activity;
import android.os.Bundle;

import com.stark.novelreader.read.view.PageLoader;
import com.stark.novelreader.read.view.PageView;
import com.stark.novelreader.read.view.TxtChapter;

import java.io.File;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReadActivity extends Activity {
    public static final String EXTRA_BOOK_PATH = "book_path";
    private PageLoader mPageLoader;
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageView pageView = new PageView(this);
        setContentView(pageView);
        String path = getIntent().getStringExtra(EXTRA_BOOK_PATH);
        mPageLoader = pageView.getPageLoader(new File(path == null ? "" : path));
        mDisposable = Single.fromCallable(mPageLoader::loadChapters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list, th) -> f(this, list, th));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mPageLoader.closeBook();
    }

    /** The chapters loaded on the worker, or the error that stopped it. */
    public static void f(ReadActivity activity, List<TxtChapter> list, Throwable th) {
        activity.mPageLoader.setChapters(th == null ? list : null);
    }
}
