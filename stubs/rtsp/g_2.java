// Stand-in for a media player library's RTP data loadable for one track (track id, track, event
// listener, extractor output, data channel factory); h is set when its load is canceled.
package rtsp;

public final class g_2 {
    public volatile boolean h;

    public g_2(int trackId, z_2 track, Object eventListener, Object output, d dataChannelFactory) {
    }
}
