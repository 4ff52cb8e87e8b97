// Stand-in for a ComposeUiNode setter under the name the decompiled code uses (Compose for Android is not served);
// the work is done by z0.h_2. One name of the chain above node.ReconcileBlock.
package z0;

public class NodeSetter extends h_2 {
    public NodeSetter(String name) {
        super(name);
    }
}
