// Stand-in for a ComposeUiNode setter under the name the decompiled code uses (Compose for Android is not served);
// the work is done by node.KeySetter.
package node;

public class SetOperation extends node.KeySetter {
    public SetOperation(String name) {
        super(name);
    }
}
