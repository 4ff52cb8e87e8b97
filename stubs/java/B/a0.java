// Stand-in for androidx.compose.foundation.layout.RowKt under the name the decompiled code uses
// (Compose for Android is not served).
package B;

public class a0 {
    /** rowMeasurePolicy: the node it is set on shows as a Row. */
    public static x0.MeasurePolicy a(b_2 horizontalArrangement, e0.f verticalAlignment, androidx.compose.runtime.Composer composer) {
        return new x0.MeasurePolicy("Row");
    }
}
