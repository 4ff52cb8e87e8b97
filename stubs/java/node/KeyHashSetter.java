// Stand-in for a ComposeUiNode setter under the name the decompiled code uses (Compose for Android is not served);
// the work is done by node.SetOperation.
package node;

public class KeyHashSetter extends node.SetOperation {
    public KeyHashSetter(String name) {
        super(name);
    }
}
