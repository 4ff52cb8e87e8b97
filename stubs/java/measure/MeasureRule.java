// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses (Compose for Android is not served);
// the work is done by app.measure.MeasurePolicy.
package measure;

public class MeasureRule extends app.measure.MeasurePolicy {
    public MeasureRule(String kind) {
        super(kind);
    }
}
