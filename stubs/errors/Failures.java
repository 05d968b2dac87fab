// Stand-in for a failure helper: rethrows a wrapped failure as an unchecked one with a message.
package errors;

import java.lang.reflect.InvocationTargetException;

public final class Failures {
    private Failures() {
    }

    /** Always throws a RuntimeException with message whose cause is the wrapped failure. */
    public static void rethrow(String message, InvocationTargetException e) {
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        throw new RuntimeException(message, cause);
    }
}
