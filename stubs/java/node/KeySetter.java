// Stand-in for a ComposeUiNode setter under the name the decompiled code uses (Compose for Android is
// not served); the work is done by node.NodeSetter.
package node;

public class KeySetter extends NodeSetter {
    public KeySetter(String name) {
        super(name);
    }
}
