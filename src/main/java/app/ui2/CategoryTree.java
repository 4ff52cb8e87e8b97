/*
 * Pairs a path with a collection of nodes. MoveCategoryAction builds replacement nodes from path
 * and writes them into nodes by index.
 */
package app.ui2;

public final class CategoryTree {
    public final s7.a_2 path;
    public final c0.q_2 nodes;

    public CategoryTree(s7.a_2 path, c0.q_2 nodes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "nodes");

        this.path = path;
        this.nodes = nodes;
    }
}
