// Stand-in for a media player library's player-internal listener: a is the player it belongs to.
package U;

public final class B_2 {
    public final K_2 a;

    public B_2(K_2 player) {
        this.a = player;
    }
}
