// Stand-in for a media player library's video frame release helper: the display's frame period
// and the vsync offset derived from it, in nanoseconds.
package Y0;

public final class q_2 {
    public long k;
    public long l;
}
