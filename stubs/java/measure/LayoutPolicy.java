// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses (Compose for Android is not served);
// the work is done by measure.MeasureRule.
package measure;

public class LayoutPolicy extends measure.MeasureRule {
    public LayoutPolicy(String kind) {
        super(kind);
    }
}
