// Stand-in for a media player library's RTSP message helper: the method names and the lines of a
// request as it goes on the wire.
package rtsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RtspMessageUtil {
    /** Method names by method number; 0 is unset. */
    private static final String[] METHODS = {null, "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
            "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    private RtspMessageUtil() {}

    public static String methodName(int method) {
        if (method <= 0 || method >= METHODS.length) {
            throw new IllegalArgumentException("Unknown RTSP method " + method);
        }
        return METHODS[method];
    }

    /**
     * The request line "METHOD uri RTSP/1.0", one "Name: value" line per header value, an empty
     * line and the body.
     */
    public static List<String> serializeRequest(RtspRequest request) {
        List<String> lines = new ArrayList<>();
        lines.add(methodName(request.method) + " " + request.uri + " RTSP/1.0");
        for (Map.Entry<String, List<String>> entry : request.headers.namesAndValues.map.entrySet()) {
            for (String value : entry.getValue()) {
                lines.add(entry.getKey() + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.messageBody);
        return lines;
    }
}
