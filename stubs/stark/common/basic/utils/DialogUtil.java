// Stand-in for the maker's SDK dialog helper: a confirm dialog (title, content, cancel and
// confirm buttons) that calls XPopup's OnConfirmListener on confirm.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    /** Builds the dialog; the caller shows it. */
    public static AlertDialog asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) listener.onConfirm();
                })
                .create();
    }
}
