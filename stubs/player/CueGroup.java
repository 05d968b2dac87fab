// Stand-in for a media player library's group of subtitle cues, handed to player listeners as it is.
package player;

public final class CueGroup {
}
