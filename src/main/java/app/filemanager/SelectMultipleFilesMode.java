/*
 * Selection mode with scope FileScope.FILE: only nodes that pass
 * FileFilters.matches(FileScope.FILE, node) have their paths passed to the selection's j or k. It
 * holds no state, so equals accepts any instance, and hashCode and toString depend only on
 * FileScope.FILE.
 */
package app.filemanager;

import java.util.Collection;
import app.filters.FileFilters;

public final class SelectMultipleFilesMode
        extends AbstractNode {
    @Override
    public final FileScope scope() {
        return FileScope.FILE;
    }

    @Override
    public r7.d_2 selectNode(FileEntry node,
                                    r7.d_2 selection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");
        // A node that fails the filter leaves selection unchanged, and the same object passed in
        // is returned.
        if (FileFilters.matches(FileScope.FILE, node)) {
            selection = ((v7.c_2) selection).j(node.getPath());
        }

        return selection;
    }

    @Override
    public r7.d_2 selectNodes(Collection nodes,
                                     r7.d_2 selection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "nodes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");

        // Keep only file nodes and collect their paths
        o7.g_2 filtered           = o7.k_2.k(
                kotlin.collections.CollectionsKt.asSequence(
                        (Iterable)
                                nodes), node -> FileFilters.matches(FileScope.FILE, (FileEntry) node));
        // toList consumes the sequence here, so filtering and mapping run once, in input order. If
        // no node matches, k receives an empty list.
        Collection        path = (Collection) kotlin.sequences.SequencesKt.toList(
                new o7.q_2(filtered, node -> ((FileEntry) node).getPath(), 1));

        return ((v7.c_2) selection).k(path);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectMultipleFilesMode)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return FileScope.FILE.hashCode();
    }

    @Override
    public String toString() {
        return "SelectMultipleFilesMode(type=" + FileScope.FILE + ")";
    }
}
