package app.ui2;

import checks.Checks;
import paths.Path;
import snapshot.StateList;

/**
 * Pairs a path with its observable list of child nodes; both are required non-null.
 */
public final class NodeTree {
    public final Path path;
    public final StateList nodes;

    public NodeTree(Path path, StateList nodes) {
        Checks.checkParameter("path", path);
        Checks.checkParameter("nodes", nodes);
        this.path = path;
        this.nodes = nodes;
    }
}
