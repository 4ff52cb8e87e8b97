/*
 * Selection mode with scope FileScope.ALL that passes node paths to the selection's j or k without
 * filtering them by type. All instances are equal and share one hash code, so INSTANCE can stand
 * for any of them.
 */
package app.filemanager;

import java.util.ArrayList;
import java.util.Collection;
import app.modes.ProductParamsBuilder;

public final class NormalMode
        extends ProductParamsBuilder {
    public static final NormalMode          INSTANCE   = new NormalMode();
    public static final FileScope defaultType = FileScope.ALL;

    @Override
    public FileScope scope() {
        return NormalMode.defaultType;
    }

    @Override
    public r7.d_2 selectNode(FileEntry node,
                                    r7.d_2 selection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");
        // selection must be a v7.c_2, otherwise the cast throws ClassCastException.
        return ((v7.c_2) selection).j(node.getPath());
    }

    @Override
    public r7.d_2 selectNodes(Collection nodes,
                                     r7.d_2 selection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "nodes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");

        Iterable       source         = (Iterable) nodes;
        // Presized to the size of nodes, because collectionSizeOrDefault uses a Collection's size
        // and falls back to 10 only for other Iterables.
        ArrayList list       = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10));

        for (Object element : source) {
            list.add(((FileEntry) element).getPath());
        }

        // An empty nodes collection reaches k as an empty list.
        return ((v7.c_2) selection).k(list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NormalMode)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -95411703;
    }

    @Override
    public String toString() {
        return "NormalMode";
    }
}
