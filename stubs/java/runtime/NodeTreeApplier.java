// Stand-in for androidx.compose.ui.node.UiApplier (the applier of layout nodes) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.ApplierHolder.
package runtime;

public class NodeTreeApplier extends runtime.ApplierHolder {
    public NodeTreeApplier() {
        super();
    }
}
