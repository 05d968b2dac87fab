/*
 * Click listener for ReadBookActivity's controls; the kind given at construction picks the
 * handler: 0 back, 1 previous chapter, 2 next chapter, 3 category, 4 reading settings, 5 add to
 * shelf. Any other kind, not only 6, goes to the category panel handler, and each handler also
 * gets the clicked view.
 */
package flc.ast.activity;

import android.view.View;

public final class ReadBookViewClickListener implements View.OnClickListener {
    public final ReadBookActivity activity;
    public final int kind;

    public ReadBookViewClickListener(ReadBookActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReadBookActivity.handleReadBackClick(this.activity, view);
                return;
            case 1:
                ReadBookActivity.handlePreChapterClick(this.activity, view);
                return;
            case 2:
                ReadBookActivity.handleNextChapterClick(this.activity, view);
                return;
            case 3:
                ReadBookActivity.handleCategoryClick(this.activity, view);
                return;
            case 4:
                ReadBookActivity.handleReadSettingClick(this.activity, view);
                return;
            case 5:
                ReadBookActivity.handleAddShelfClick(this.activity, view);
                return;
            default:
                ReadBookActivity.handleCategoryPanelClick(this.activity, view);
                return;
        }
    }
}
