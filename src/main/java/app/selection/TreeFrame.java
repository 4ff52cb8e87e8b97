/*
 * Holds the view state for one folder in the tree: the node shown, its expansion value, and the
 * grid, list and horizontal scroll states. Frames are compared, hashed and printed over all five
 * fields. copy builds a new frame that shares the source's node and scroll state objects and swaps
 * in a new expansion value.
 */
package app.selection;

import app.lazylist.LazyListState;

import app.lazygrid.LazyGridState;

import app.filemanager.FileEntry;

import scroll.ScrollState;

import kotlin.jvm.internal.Intrinsics;

import r7.d_2;

import v7.c_2;

import app.util.UtilsKt;

public final class TreeFrame {

    public final FileEntry node;
    public final d_2 expanded;
    public final LazyGridState gridState;
    public final LazyListState listState;
    public final ScrollState horizontalScroll;

    /**
     * A fresh frame takes its expansion value from UtilsKt.getDefaultLevel(). It gets grid and
     * list states built with (0, 0) and a ScrollState built with 0, so each new frame owns its own
     * scroll objects.
     */
    public TreeFrame(FileEntry node) {
        this(node, UtilsKt.getDefaultLevel(), new LazyGridState(0, 0),
                new LazyListState(0, 0), new ScrollState(0));
    }

    /**
     * The grid, list and scroll state objects are the same instances as in src, so scrolling
     * either frame shows in both; only expanded differs. The checks re-verify src's fields, and
     * the constructor checks expanded.
     */
    public static TreeFrame copy(TreeFrame src, c_2 expanded) {
        Intrinsics.checkNotNullParameter(src.node, "node");
        Intrinsics.checkNotNullParameter(src.gridState, "gridState");
        Intrinsics.checkNotNullParameter(src.listState, "listState");
        Intrinsics.checkNotNullParameter(src.horizontalScroll, "horizontalScroll");
        return new TreeFrame(src.node, expanded, src.gridState, src.listState, src.horizontalScroll);
    }

    // data class Frame(node, expanded, gridState, listState, horizontalScroll)
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TreeFrame other)) return false;
        if (!Intrinsics.areEqual(node, other.node)) return false;
        if (!Intrinsics.areEqual(expanded, other.expanded)) return false;
        if (!Intrinsics.areEqual(gridState, other.gridState)) return false;
        if (!Intrinsics.areEqual(listState, other.listState)) return false;
        if (!Intrinsics.areEqual(horizontalScroll, other.horizontalScroll)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the five field hashes in declaration order with factor 31, over the same fields
        // equals compares, so equal frames hash alike.
        int r = node.hashCode();
        r = 31 * r + expanded.hashCode();
        r = 31 * r + gridState.hashCode();
        r = 31 * r + listState.hashCode();
        r = 31 * r + horizontalScroll.hashCode();
        return r;
    }

    @Override
    public String toString() {
        return "Frame(node=" + node +
                ", expanded=" + expanded +
                ", gridState=" + gridState +
                ", listState=" + listState +
                ", horizontalScroll=" + horizontalScroll + ")";
    }

    /**
     * Every argument must be non-null; checkNotNullParameter throws before any field is assigned,
     * so a frame is never left half-built.
     */
    public TreeFrame(FileEntry node, d_2 expanded,
                      LazyGridState gridState, LazyListState listState,
                      ScrollState horizontalScroll) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(expanded, "expanded");
        Intrinsics.checkNotNullParameter(gridState, "gridState");
        Intrinsics.checkNotNullParameter(listState, "listState");
        Intrinsics.checkNotNullParameter(horizontalScroll, "horizontalScroll");
        this.node = node;
        this.expanded = expanded;
        this.gridState = gridState;
        this.listState = listState;
        this.horizontalScroll = horizontalScroll;
    }
}
