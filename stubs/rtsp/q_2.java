// Stand-in for a media player library's RTSP headers: a holds every header and its values; b
// gives the last value of one header, or null.
package rtsp;

import java.util.List;

public final class q_2 {
    public final collect.ImmutableListMultimap a;

    public q_2(J.c builder) {
        this.a = new collect.ImmutableListMultimap(builder.namesAndValues);
    }

    public String b(String name) {
        List<String> values = a.get(name);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
