/*
 * Selection mode in which a matching node replaces the whole selection with one built by
 * v7.c_2.D.k from only that node's path. A non-matching node, or no match at all, leaves the
 * selection as passed. The scope is the type given at construction, and equals, hashCode and
 * toString depend on that type alone.
 */
package app.filemanager;

import java.util.Collection;
import java.util.Iterator;
import app.filters.FileFilters;

public final class SelectSingleFileMode
        extends AbstractNode {
    public final FileScope type;

    public SelectSingleFileMode(FileScope type) {
        super();
        this.type = type;
    }

    @Override
    public final FileScope scope() {
        return type;
    }

    @Override
    public r7.d_2 selectNode(FileEntry node,
                                    r7.d_2 selection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");
        if (FileFilters.matches(this.type, node)) {
            String[] paths = {node.getPath()};
            // The incoming selection is not consulted, so earlier selected paths are not carried
            // over.
            selection = v7.c_2.D.k((Collection) kotlin.collections.ArraysKt.asList(paths));
        }

        return selection;
    }

    @Override
    public r7.d_2 selectNodes(Collection nodes,
                       r7.d_2 selection) {
        Object found;
        FileEntry candidate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "nodes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");

        Iterator iterator = ((Iterable) nodes).iterator();

        // Find the first node that matches the type
        do {
            // Scans in iteration order and stops at the first match. For example, if the first two
            // nodes fail and the third passes, only the third node's path is used and later nodes
            // are never checked.
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            candidate = (FileEntry) found;
        } while (!FileFilters.matches(this.type, candidate));

        FileEntry match = (FileEntry) found;
        // found is null only when the iterator ran out, which includes an empty nodes collection.
        if (match == null) {
            return selection;
        }
        String[] paths = {match.getPath()};
        return v7.c_2.D.k((Collection) kotlin.collections.ArraysKt.asList(paths));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectSingleFileMode)) {
            return false;
        } else {
            SelectSingleFileMode otherMode = (SelectSingleFileMode) other;
            // Types are compared with ==, by reference.
            return this.type == otherMode.type;
        }
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "SelectSingleFileMode(type=" + this.type + ")";
    }
}
