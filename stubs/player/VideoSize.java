// Stand-in for a media player library's video size, handed to player listeners as it is.
package player;

public final class VideoSize {
}
