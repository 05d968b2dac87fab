// Stand-in for a media player library's media metadata, handed to player listeners as it is.
package player;

public final class MediaMetadata {
}
