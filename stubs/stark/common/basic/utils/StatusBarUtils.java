// Stand-in for the maker's SDK status-bar helper.
package stark.common.basic.utils;

import android.content.Context;

public class StatusBarUtils {

    /** The system's status bar height in pixels; 0 when unknown. */
    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
