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

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Logs a warning. */
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
