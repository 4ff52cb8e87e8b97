// Stand-in for ComposeUiNode.Constructor under the name the decompiled code uses (Compose for Android is not
// served); the work is done by node.LayoutNodeConstructor.
package uinode;

public class NodeConstructor extends node.LayoutNodeConstructor {
    public NodeConstructor() {
        super();
    }
}
