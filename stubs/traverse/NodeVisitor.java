// Stand-in for an HTML library's node visitor: head when a node is entered, tail when it is left.
package traverse;

import nodes.Node;

public interface NodeVisitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
