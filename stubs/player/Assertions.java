// Stand-in for a media player library's assertion and log helpers (R8 merged them into one class).
package player;

import android.util.Log;

public final class Assertions {

    private Assertions() {}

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
    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
