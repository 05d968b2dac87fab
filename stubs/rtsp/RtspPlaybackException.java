// Stand-in for an RTSP playback exception (R8 name): an error that stops an RTSP session.
package rtsp;

import java.io.IOException;

public final class RtspPlaybackException extends IOException {
    public RtspPlaybackException(Throwable cause) {
        super(cause);
    }
}
