/*
 * Passes the page view's touch events to ReadBookActivity: a center tap goes to onCenterTouch, and
 * onTouch returns false when the activity intercepts the touch and true otherwise; cancel,
 * nextPage and prePage do nothing.
 */
package flc.ast.activity;

import com.stark.novelreader.read.view.PageView;

public final class ReadBookTouchListener implements PageView.TouchListener {
    public final ReadBookActivity activity;

    public ReadBookTouchListener(ReadBookActivity readBookActivity) {
        this.activity = readBookActivity;
    }

    @Override // com.stark.novelreader.read.view.PageView.TouchListener
    public final void center() {
        ReadBookActivity.onCenterTouch(this.activity);
    }

    @Override // com.stark.novelreader.read.view.PageView.TouchListener
    public final void cancel() {
    }

    @Override // com.stark.novelreader.read.view.PageView.TouchListener
    public final boolean onTouch() {
        return !ReadBookActivity.interceptTouch(this.activity);
    }

    @Override // com.stark.novelreader.read.view.PageView.TouchListener
    public final void nextPage() {
    }

    @Override // com.stark.novelreader.read.view.PageView.TouchListener
    public final void prePage() {
    }
}
