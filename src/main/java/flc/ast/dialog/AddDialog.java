/*
 * Shows a bottom-anchored dialog with two text buttons. Each click dismisses the dialog, then, if
 * a listener is set, ends reading in the activity behind it. One button first adds that activity's
 * current book to the collect manager. Without a listener, a click only dismisses the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.ReadBookActivity;
import flc.ast.activity.ActivityCallback;
import flc.ast.databinding.DialogAddBookStyleBinding;
import flc.ast.manager.BookCollectManager;

import listeners.AddDialogListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.collect.BaseCollectManager;

public class AddDialog extends BaseSmartDialog<DialogAddBookStyleBinding> implements View.OnClickListener {

    private AddDialogListener listener;

    public AddDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // Both buttons share this dialog's onClick, which tells them apart by view id.
        mDataBinding.secondTextView.setOnClickListener(this);
        mDataBinding.firstTextView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return 2131558497;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismisses before touching the activity, so the dialog is gone before exitReading runs;
        // adding the book comes first so it is saved before reading ends.
        if (id == 2131362660) {
            dismiss();
            if (listener != null) {
                // The listener wraps the reading activity that opened this dialog.
                ActivityCallback callback = (ActivityCallback) listener;
                BaseCollectManager manager = BookCollectManager.getInstance();
                ReadBookActivity activity = (ReadBookActivity) callback.activity;
                manager.add(ReadBookActivity.getCurrentBook(activity));
                ReadBookActivity.exitReading(activity);
            }
        } else if (id == 2131362666) {
            dismiss();
            if (listener != null) {
                // Requires the listener to be an ActivityCallback whose activity is a
                // ReadBookActivity; any other listener type makes the casts throw.
                ReadBookActivity.exitReading((ReadBookActivity) ((ActivityCallback) listener).activity);
            }
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(AddDialogListener listener) {
        this.listener = listener;
    }
}
