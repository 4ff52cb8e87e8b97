/*
 * Immutable tree node holding a content object, a click action, a list of child nodes and an
 * expanded flag. Its value equality compares whole subtrees through the children lists. New
 * versions are made with copy, whose mask decides which fields come from the original. transform
 * applies a node mapping to a node and to its direct children.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
    public final f7.e_2 content;
    public final kotlin.jvm.functions.Function0 onClick;
    public final List<TreeNode> children;
    public final boolean expanded;

    public TreeNode(f7.e_2 content, kotlin.jvm.functions.Function0 onClick, List<TreeNode> children, boolean expanded) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(children, "children");
        this.content = content;
        this.onClick = onClick;
        this.children = children;
        this.expanded = expanded;
    }

    /**
     * Bit 4 of mask keeps the original children and ignores list; bit 8 keeps the original
     * expanded and ignores the argument. Mask 7 keeps the children and sets expanded, while mask
     * 11 takes list and keeps expanded. content and onClick always come from the original and must
     * be non-null, or the checks below throw.
     */
    public static TreeNode copy(TreeNode treeNode, ArrayList list, boolean expanded, int mask) {
        List children = list;
        f7.e_2 content = treeNode.content;
        kotlin.jvm.functions.Function0 onClick = treeNode.onClick;
        if ((mask & 4) != 0) {
            children = treeNode.children;
        }
        if ((mask & 8) != 0) {
            expanded = treeNode.expanded;
        }
        treeNode.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(children, "children");
        return new TreeNode(content, onClick, children, expanded);
    }

    public final TreeNode transform(f7.c_2 transform) {
        // The mapping runs on this node and on each direct child, not deeper. The result takes the
        // mapped children and the mapped root's expanded flag (mask 11). Grandchildren stay
        // whatever each mapped child already holds.
        TreeNode treeNode = (TreeNode) transform.l(this);
        Iterable<TreeNode> iterable = this.children;
        // The initial capacity is the number of children, or 10 if the Iterable is not a
        // Collection.
        ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            destination.add(transform.l(obj));
        }
        return copy(treeNode, destination, false, 11);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreeNode)) {
            return false;
        }
        TreeNode treeNode = (TreeNode) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, treeNode.content)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onClick, treeNode.onClick)) {
            return false;
        }
        // Children are compared with List.equals, which calls TreeNode.equals on each pair of
        // elements, so equality walks the whole subtree.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.children, treeNode.children) && this.expanded == treeNode.expanded;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.content.hashCode();
        return Boolean.hashCode(this.expanded) + b6.u_2.h((this.onClick.hashCode() + (hashCode * 31)) * 31, 31, this.children);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TreeNode(content=");
        sb.append(this.content);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", expanded=");
        return s2.t_2.t(sb, this.expanded, ')');
    }
}
