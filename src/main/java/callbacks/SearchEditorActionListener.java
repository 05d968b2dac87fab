/*
 * Starts the read tab's search when the keyboard's search action fires.
 */
package callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import flc.ast.fragment.ReadFragment;

/**
 * The search key of the keyboard starts the read tab's search.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ReadFragment fragment;

    public SearchEditorActionListener(ReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ReadFragment.accessSearchContent(this.fragment);
            // True marks the action as handled; any other action returns false and gets the
            // editor's default handling.
            return true;
        }
        return false;
    }
}
