// Stand-in for a ComposeUiNode setter under the name the decompiled code uses (Compose for Android is not served);
// the work is done by node.ComposeLayoutParam.
package node;

public class ReconcileBlock extends app.node.KeyHashSetter {
    public ReconcileBlock(String name) {
        super(name);
    }
}
