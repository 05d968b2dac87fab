/*
 * Runs the search activity's search when the keyboard's search action is pressed and leaves the
 * key event unconsumed.
 */
package flc.ast.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false keeps the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchActivity.callSearch(activity);
        }
        return false;
    }

}
