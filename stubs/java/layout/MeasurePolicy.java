// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses (Compose for Android is not served);
// the work is done by measure.LayoutPolicy.
package layout;

public class MeasurePolicy extends measure.LayoutPolicy {
    public MeasurePolicy(String kind) {
        super(kind);
    }
}
