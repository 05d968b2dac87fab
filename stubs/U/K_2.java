// Stand-in for a media player library's player: y is the value its supplier hands out, K the
// current media metadata.
package U;

public final class K_2 {
    public Object y;
    public b0_2 K;
}
