/*
 * Value holder for one row of a flattened tree: the node, its children, its depth level and
 * whether it is expanded. equals, hashCode and toString each cover all four.
 */
package app.selection;

import app.filemanager.FileEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ImmutableList;

import app.format.ToStringHelper;

public final class TreeItem {

    public final FileEntry node;
    public final ImmutableList children;
    public final int level;
    public final boolean expanded;

    public TreeItem(FileEntry node, ImmutableList children, int level, boolean expanded) {
        // Only children is null-checked here; node is stored without a check.
        Intrinsics.checkNotNullParameter(children, "children");
        this.node = node;
        this.children = children;
        this.level = level;
        this.expanded = expanded;
    }

    // data class Item(node, children, level, expanded)
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TreeItem other)) return false;
        if (!Intrinsics.areEqual(node, other.node)) return false;
        if (!Intrinsics.areEqual(children, other.children)) return false;
        if (level != other.level) return false;
        if (expanded != other.expanded) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls node.hashCode() directly, so hashing needs a non-null node, while equals
        // and toString accept null through areEqual and append.
        int h = node.hashCode();
        h = 31 * h + children.hashCode();
        h = 31 * h + level;
        // 1231 and 1237 are what Boolean.hashCode returns for true and false.
        h = 31 * h + (expanded ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        // The builder stops after "expanded="; closeWith receives the flag and the closing ')'.
        return ToStringHelper.closeWith(
                new StringBuilder().append("Item(node=").append(node)
                        .append(", children=").append(children)
                        .append(", level=").append(level)
                        .append(", expanded="),
                expanded, ')');
    }
}
