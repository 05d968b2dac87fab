// Stand-in for a media player library's timestamp seeker: searches a window of the input for a
// target timestamp (a), and drops its buffer when the seek is done (j).
package b0;

public interface e_2 {
    d a(g_2 input, long targetTimestamp);

    void j();
}
