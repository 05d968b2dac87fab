// Stand-in for a media player library component that a supplier hands out as it is.
package U;

public final class Q_2 {
}
