// Stand-in for an HTML library's text node ("#text"): head is the escaped text, tail is empty.
package nodes;

import java.io.IOException;
import java.nio.charset.CharsetEncoder;

public class TextNode extends Node {
    private final String text;

    public TextNode(String text) {
        this.text = text;
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    /** Escapes &, < and >; a character the output charset cannot encode becomes "&#code;". */
    @Override
    public void appendHead(Appendable accum, int depth, OutputSettings out) throws IOException {
        CharsetEncoder encoder = out.encoder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&') {
                accum.append("&amp;");
            } else if (c == '<') {
                accum.append("&lt;");
            } else if (c == '>') {
                accum.append("&gt;");
            } else if (encoder.canEncode(c)) {
                accum.append(c);
            } else {
                accum.append("&#").append(String.valueOf((int) c)).append(';');
            }
        }
    }

    @Override
    public void appendTail(Appendable accum, int depth, OutputSettings out) throws IOException {
    }
}
