/*
 * Routes a dialog button click to ReadBookActivity by kind: kind 0 runs handleAddAndLeaveClick,
 * any other kind handleLeaveClick, each given the dialog and the button index.
 */
package flc.ast.activity;

import android.content.DialogInterface;

public final class ReadBookDialogListener implements DialogInterface.OnClickListener {
    public final ReadBookActivity activity;
    public final int kind;

    public ReadBookDialogListener(ReadBookActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The kind is fixed at construction, so one instance serves one dialog action.
        switch (this.kind) {
            case 0:
                ReadBookActivity.handleAddAndLeaveClick(this.activity, dialogInterface, i);
                break;
            default:
                ReadBookActivity.handleLeaveClick(this.activity, dialogInterface, i);
                break;
        }
    }
}
