// Stand-in for an RTSP playback exception (R8 name): an error that stops an RTSP session.
package B0;

import java.io.IOException;

public final class c extends IOException {
    public c(Throwable cause) {
        super(cause);
    }
}
