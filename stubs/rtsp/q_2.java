// Stand-in for a media player library's RTSP headers: a holds every header and its values; b
// gives the last value of one header, or null.
package rtsp;

import java.util.List;

public final class q_2 {
    public final b1.F_2 a;

    public q_2(J.c builder) {
        this.a = new b1.F_2(builder.namesAndValues);
    }

    public String b(String name) {
        List<String> values = a.c(name);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
