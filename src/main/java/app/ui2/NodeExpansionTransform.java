/*
 * Maps a TreeNode to a copy with expanded set, but only for the exact instance stored in node,
 * compared with ==; every other node is returned as is. Kind 0 collapses and any other kind
 * expands.
 */
package app.ui2;

public final class NodeExpansionTransform implements f7.c_2 {
    public final int kind;
    public final TreeNode node;

    public NodeExpansionTransform(TreeNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object l(Object value) {
        int kind = this.kind;
        TreeNode node = this.node;
        TreeNode it = (TreeNode) value;

        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "$node");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Mask 7 keeps the node's children and takes expanded from the argument, which is
                // false here.
                return it == node ? TreeNode.copy(it, null, false, 7) : it;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "$node");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it == node ? TreeNode.copy(it, null, true, 7) : it;
        }
    }
}
