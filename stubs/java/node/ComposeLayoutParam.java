// Stand-in for a ComposeUiNode setter under the name the decompiled code uses (Compose for Android is not served);
// the work is done by node.LayoutNodeSetter.
package node;

public class ComposeLayoutParam extends node.LayoutNodeSetter {
    public ComposeLayoutParam(String name) {
        super(name);
    }
}
