// Stand-in for androidx.compose.ui.node.UiApplier (the applier of layout nodes) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by R.d_2.
package runtime;

public class ApplierHolder extends R.d_2 {
    public ApplierHolder() {
        super();
    }
}
