// Stand-in for a media player library's assertions and logging.
package media;

import android.util.Log;

public final class MediaChecks {
    private MediaChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Logs a warning. */
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
