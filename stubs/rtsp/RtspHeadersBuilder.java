// Stand-in for an RTSP headers builder (R8 name): starts with User-Agent, CSeq and, when a
// session is known, Session; add adds one header. The four names the client compares are kept in
// their standard spelling whatever their case.
package rtsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RtspHeadersBuilder {
    private static final String[] STANDARD_NAMES = {"Authorization", "CSeq", "Session", "User-Agent"};

    /** Header names in the order first added, each with its values. */
    public final Map<String, List<String>> namesAndValues = new LinkedHashMap<>();

    public RtspHeadersBuilder(String userAgent, String sessionId, int cSeq) {
        add("User-Agent", userAgent);
        add("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public RtspHeadersBuilder add(String name, String value) {
        name = name.trim();
        for (String standard : STANDARD_NAMES) {
            if (standard.equalsIgnoreCase(name)) {
                name = standard;
            }
        }
        List<String> values = namesAndValues.get(name);
        if (values == null) {
            values = new ArrayList<>();
            namesAndValues.put(name, values);
        }
        values.add(value.trim());
        return this;
    }
}
