// Stand-in for a node setter's type (ComposeUiNode.Companion.SetCompositeKeyHash) under the name the decompiled code uses
// (Compose for Android is not served); one name of the chain of z0.h_2 (node.ReconcileBlock is the object).
package app.node;

public class KeyHashSetter extends uinode.ComposeLayoutParam {
    public KeyHashSetter(String name) {
        super(name);
    }
}
