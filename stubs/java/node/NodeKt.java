// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (requireLayoutNode, requireOwner and the traversal helpers)
// under the name the decompiled code uses (Compose for Android is not served).
package node;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public class NodeKt {
    /** The last node pushed, or null when the stack is empty or absent. */
    public static ui.ModifierNode pop(vectors.MutableVector stack) {
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        return (ui.ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** Pushes the chain heads of the node's layout node's children, so that the first child is popped first. */
    public static void pushChildren(vectors.MutableVector stack, ui.ModifierNode node) {
        List<LayoutNode> children = requireLayoutNode(node).children;
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.add(children.get(i).nodes.head);
        }
    }

    public static LayoutNode requireLayoutNode(Object node) {
        LayoutNode layoutNode = ((ui.ModifierNode) node).node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static Object requireOwner(Object node) {
        Object owner = requireLayoutNode(node).nodes.owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
