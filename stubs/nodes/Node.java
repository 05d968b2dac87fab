// Stand-in for an HTML library's node: writes its opening part (head) and closing part (tail).
package nodes;

import java.io.IOException;

public abstract class Node {
    public abstract String nodeName();

    public abstract void appendHead(Appendable accum, int depth, OutputSettings out) throws IOException;

    public abstract void appendTail(Appendable accum, int depth, OutputSettings out) throws IOException;
}
