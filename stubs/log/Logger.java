// Stand-in for a small logging library: debug lines on android.util.Log.
package log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Logs the arguments separated by spaces under the tag. */
    public static void d(String tag, Object... args) {
        StringBuilder sb = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(arg);
            }
        }
        Log.d(tag, sb.toString());
    }
}
