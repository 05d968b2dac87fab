// Stand-in for a language runtime's parameter checks: a null non-null parameter throws
// NullPointerException naming the parameter.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void requireParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
