// Stand-in for a media player library value that a function passes through unchanged.
package player;

public final class PassThroughValue {
}
