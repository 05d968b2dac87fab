// Stand-in for the maker's SDK status-bar helper.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    /** The system's status bar height in pixels; 0 without a context. */
    public static int getStatusBarHeight(Context context) {
        return context == null ? 0 : BarUtils.getStatusBarHeight();
    }
}
