// Stand-in for a media player library's RTSP media track, handed to the data loadable as it is.
package rtsp;

public final class RtspMediaTrack {
}
