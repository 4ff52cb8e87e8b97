// Stand-in for ComposeUiNode.Constructor (makes a layout node) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by node.NodeConstructor.
package node;

public class LayoutNodeConstructor extends node.NodeConstructor {
    public LayoutNodeConstructor() {
        super();
    }
}
