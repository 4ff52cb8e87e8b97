// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses (Compose for Android is not served);
// the work is done by x0.H_2.
package measure;

public class MeasurePolicy extends x0.H_2 {
    public MeasurePolicy(String kind) {
        super(kind);
    }
}
