// Stand-in for an HTML library's output settings: the output charset and this thread's encoder
// for it.
package nodes;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

public class OutputSettings {
    public Charset charset = StandardCharsets.UTF_8;
    public final ThreadLocal<CharsetEncoder> encoder = new ThreadLocal<>();
}
