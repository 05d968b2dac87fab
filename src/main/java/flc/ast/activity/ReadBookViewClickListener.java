package flc.ast.activity;

import android.view.View;

/**
 * One click listener type routes to seven handlers by kind. Kinds 0 to 5 pick the first to sixth
 * handler, and any other value, negatives included, reaches the seventh.
 */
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
                ReadBookActivity.handleFirstViewClick(this.activity, view);
                return;
            case 1:
                ReadBookActivity.handleSecondViewClick(this.activity, view);
                return;
            case 2:
                ReadBookActivity.handleThirdViewClick(this.activity, view);
                return;
            case 3:
                ReadBookActivity.handleFourthViewClick(this.activity, view);
                return;
            case 4:
                ReadBookActivity.handleFifthViewClick(this.activity, view);
                return;
            case 5:
                ReadBookActivity.handleSixthViewClick(this.activity, view);
                return;
            default:
                ReadBookActivity.handleSeventhViewClick(this.activity, view);
                return;
        }
    }
}
