// Stand-in for a media player library's timed metadata, handed to player listeners as it is.
package player;

public final class Metadata {
}
