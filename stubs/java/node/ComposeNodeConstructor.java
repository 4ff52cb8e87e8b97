// Stand-in for ComposeUiNode.Constructor (makes a layout node) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by node.LayoutNodeConstructor.
package node;

public class ComposeNodeConstructor extends app.node.ComposeNodeFactory {
    public ComposeNodeConstructor() {
        super();
    }
}
