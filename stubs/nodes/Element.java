// Stand-in for an HTML library's element node: head "<tag>", tail "</tag>".
package nodes;

import java.io.IOException;

public class Element extends Node {
    private final String tag;

    public Element(String tag) {
        this.tag = tag;
    }

    @Override
    public String nodeName() {
        return tag;
    }

    @Override
    public void appendHead(Appendable accum, int depth, OutputSettings out) throws IOException {
        accum.append('<').append(tag).append('>');
    }

    @Override
    public void appendTail(Appendable accum, int depth, OutputSettings out) throws IOException {
        accum.append("</").append(tag).append('>');
    }
}
