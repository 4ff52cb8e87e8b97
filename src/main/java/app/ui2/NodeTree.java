/*
 * Pairs a path with a node collection, both checked by Checks.checkParameter when built.
 */
package app.ui2;

import checks.Checks;

public final class NodeTree {
    public final s7.a_2 path;
    public final c0.q_2 nodes;

    public NodeTree(s7.a_2 path, c0.q_2 nodes) {
        Checks.checkParameter("path", path);
        Checks.checkParameter("nodes", nodes);
        this.path = path;
        this.nodes = nodes;
    }
}
