package listener;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.MyBookActivity;
import flc.ast.manager.BookCollectManager;

/**
 * Confirms the removal of one book from the shelf: removes it, reloads the shelf and leaves edit
 * mode.
 */
public final class DeleteBookDialogListener implements OnConfirmListener {
    public final MyBookActivity activity;
    public final int position;

    public DeleteBookDialogListener(MyBookActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        BookCollectManager.getInstance().del(MyBookActivity.getNovelListAdapter(this.activity).getItem(this.position));
        MyBookActivity.callGetData(this.activity);
        MyBookActivity.callCancelEdit(this.activity);
    }
}
