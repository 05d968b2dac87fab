// Stand-in for a media player library's RTSP headers: namesAndValues holds every header and its
// values; value gives the last value of one header, or null.
package rtsp;

import java.util.List;

public final class RtspHeaders {
    public final collect.ImmutableListMultimap namesAndValues;

    public RtspHeaders(RtspHeadersBuilder builder) {
        this.namesAndValues = new collect.ImmutableListMultimap(builder.namesAndValues);
    }

    public String value(String name) {
        List<String> values = namesAndValues.get(name);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
