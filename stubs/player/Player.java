// Stand-in for a media player library's player: suppliedValue is the value its supplier hands
// out, mediaMetadata the current media metadata.
package player;

public final class Player {
    public Object suppliedValue;
    public MediaMetadata mediaMetadata;
}
