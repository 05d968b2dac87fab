/*
 * Carries PageLoader events into ReadBookActivity's views: chapter lists fill the category
 * adapter, chapter changes mark the current entry, page count and position drive the page seek
 * bar, and chapter requests go to the presenter for loading.
 */
package flc.ast.activity;

import com.stark.novelreader.read.ReadContract;
import com.stark.novelreader.read.utils.StringUtils;
import com.stark.novelreader.read.view.PageLoader;
import com.stark.novelreader.read.view.TxtChapter;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import task.ValueTask;

public final class ReadBookPageChangeListener implements PageLoader.OnPageChangeListener {
    public final ReadBookActivity activity;

    public ReadBookPageChangeListener(ReadBookActivity readBookActivity) {
        this.activity = readBookActivity;
    }

    @Override // com.stark.novelreader.read.view.PageLoader.OnPageChangeListener
    public final void onCategoryFinish(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TxtChapter txtChapter = (TxtChapter) it.next();
            // Titles are rewritten on the TxtChapter objects themselves, so the loader's own list
            // sees the converted titles too.
            txtChapter.setTitle(StringUtils.convertCC(txtChapter.getTitle(), ReadBookActivity.getBinding(this.activity).rvCategory.getContext()));
        }
        ReadBookActivity.getCategoryAdapter(this.activity).refreshItems(list);
    }

    @Override // com.stark.novelreader.read.view.PageLoader.OnPageChangeListener
    public final void onChapterChange(int i) {
        ReadBookActivity.getCategoryAdapter(this.activity).setChapter(i);
    }

    @Override // com.stark.novelreader.read.view.PageLoader.OnPageChangeListener
    public final void onPageChange(int i) {
        // Posting defers the seek bar update, done by ValueTask, to the view's queue on the main
        // thread.
        ReadBookActivity.getBinding(this.activity).sbPageProgress.post(new ValueTask(i, 1, this));
    }

    @Override // com.stark.novelreader.read.view.PageLoader.OnPageChangeListener
    public final void onPageCountChange(int i) {
        // The bar holds zero-based page indices, so max is count − 1: 10 pages give 0 to 9, and 0
        // pages give 0 instead of −1.
        ReadBookActivity.getBinding(this.activity).sbPageProgress.setMax(Math.max(0, i - 1));
        ReadBookActivity.getBinding(this.activity).sbPageProgress.setProgress(0);
        // While the loader is loading or in error the bar is disabled, so the user cannot seek.
        if (ReadBookActivity.getPageLoader(this.activity).getPageStatus() == PageLoader.STATUS_LOADING || ReadBookActivity.getPageLoader(this.activity).getPageStatus() == PageLoader.STATUS_ERROR) {
            ReadBookActivity.getBinding(this.activity).sbPageProgress.setEnabled(false);
        } else {
            ReadBookActivity.getBinding(this.activity).sbPageProgress.setEnabled(true);
        }
    }

    @Override // com.stark.novelreader.read.view.PageLoader.OnPageChangeListener
    public final void requestChapters(List list) {
        ReadBookActivity readBookActivity = this.activity;
        ((ReadContract.Presenter) readBookActivity.mPresenter).loadChapter(ReadBookActivity.getBookId(readBookActivity), list);
        ReadBookActivity.getHandler(this.activity).sendEmptyMessage(1);
        ReadBookActivity.getBinding(this.activity).tvPageTip.setVisibility(View.GONE);
    }
}
