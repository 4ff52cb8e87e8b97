// Stand-in for a ComposeUiNode setter under the name the decompiled code uses (Compose for Android is not served);
// the work is done by node.KeyHashSetter.
package node;

public class LayoutNodeSetter extends node.KeyHashSetter {
    public LayoutNodeSetter(String name) {
        super(name);
    }
}
