// Stand-in for androidx.compose.ui.Modifier.Node under the name the decompiled code uses (Compose for Android is not
// served): one node of a layout node's modifier chain, linked to its neighbours, with the kind bits of itself and of
// the nodes after it. The stand-in renderer builds no modifier chains, so only code that builds its own walks them.
package ui;

public class ModifierNode {
    /** The node that delegates to this one (itself when it is not a delegate). */
    public ModifierNode node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode parent;
    public ModifierNode child;
    public boolean isAttached;
    /** The layout node whose chain holds this node. */
    public androidx.compose.ui.node.LayoutNode layoutNode;
}
