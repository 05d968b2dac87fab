// Stand-in for the maker's SDK time helper: formats a duration as minutes and seconds.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** "mm:ss" for a duration in milliseconds, e.g. 75000 gives "01:15"; minutes are not capped. */
    public static String getMmss(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
