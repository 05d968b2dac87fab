// Stand-in for a media player library's RTP data channel factory, handed to the data loadable as
// it is.
package rtsp;

public class RtpDataChannelFactory {
}
