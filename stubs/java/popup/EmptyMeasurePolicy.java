// Stand-in for androidx.compose.foundation.layout.BoxKt's EmptyBoxMeasurePolicy under the name the decompiled code uses
// (Compose for Android is not served); the work is done by x0.MeasurePolicy.
package popup;

public class EmptyMeasurePolicy extends x0.MeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    private EmptyMeasurePolicy() {
        super("Box");
    }
}
