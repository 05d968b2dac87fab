// Stand-in for a media player library's RTP data loadable for one track (track id, track, event
// listener, extractor output, data channel factory); loadCanceled is set when its load is
// canceled.
package rtsp;

public final class RtpDataLoadable {
    public volatile boolean loadCanceled;

    public RtpDataLoadable(int trackId, RtspMediaTrack track, Object eventListener, Object output,
            RtpDataChannelFactory dataChannelFactory) {
    }
}
