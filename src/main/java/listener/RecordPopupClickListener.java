package listener;

import android.view.View;

import flc.ast.popup.CreateRecordPopup;

/**
 * Click on one of the two views of the recording menu: dismisses the popup, then tag 0 deletes and
 * tag 1 shares through the popup's listener.
 */
public final class RecordPopupClickListener implements View.OnClickListener {
    public final CreateRecordPopup popup;
    public final int tag;

    public RecordPopupClickListener(CreateRecordPopup popup, int tag) {
        this.popup = popup;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        CreateRecordListener listener = this.popup.listener;
        if (listener == null) {
            return;
        }
        if (this.tag == 0) {
            listener.onDelete();
        } else {
            listener.onShare();
        }
    }
}
