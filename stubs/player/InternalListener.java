// Stand-in for a media player library's player-internal listener: player is the player it belongs
// to.
package player;

public final class InternalListener {
    public final Player player;

    public InternalListener(Player player) {
        this.player = player;
    }
}
