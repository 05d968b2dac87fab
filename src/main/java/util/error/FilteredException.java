/*
 * An IllegalArgumentException whose stack trace is rewritten at construction, because Throwable's
 * constructor calls the overridden fillInStackTrace. The class name to filter is read once from
 * ArgumentChecks.
 */
package util.error;

import java.util.ArrayList;

public final class FilteredException extends IllegalArgumentException {
    public static final String ownerClassName = ArgumentChecks.class.getName();

    // Drops the frames of the checking class so the trace starts at the caller
    @Override
    public final synchronized Throwable fillInStackTrace() {
        super.fillInStackTrace();
        // The super call must come first, so that getStackTrace returns the frames just captured.
        StackTraceElement[] origin = getStackTrace();
        ArrayList<StackTraceElement> filtered = new ArrayList<>();
        for (StackTraceElement e : origin) {
            // Only exact class-name matches are dropped; frames of nested or other classes stay.
            if (!e.getClassName().equals(ownerClassName)) {
                filtered.add(e);
            }
        }
        setStackTrace(filtered.toArray(new StackTraceElement[0]));
        return this;
    }

    public FilteredException(String message) {
        super(message);
    }
}
