// Stand-in for a library's argument checks, whose own frames FilteredException drops.
package util.error;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }
}
