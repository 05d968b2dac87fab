// Stand-in for a media player library component that owns a pass-through function.
package player;

public final class PassThroughOwner {
}
