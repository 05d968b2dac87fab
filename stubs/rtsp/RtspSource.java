// Stand-in for a media player library's RTSP media source, kept by a handler as it is.
package rtsp;

public final class RtspSource {
}
