// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor under another name the decompiled code uses (Compose
// for Android is not served); one link of its chain (uinode.NodeConstructor <- app.node.NodeFactory <- app.node.ComposeNodeFactory).
package app.node;

public class NodeFactory extends uinode.NodeConstructor {
    public NodeFactory() {
        super();
    }
}
