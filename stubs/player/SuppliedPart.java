// Stand-in for a media player library component that a supplier hands out as it is.
package player;

public final class SuppliedPart {
}
