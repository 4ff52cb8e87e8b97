// Stand-in for androidx.compose.foundation.layout.RowKt under the name the decompiled code uses (Compose for Android is not served);
// nothing is measured: the policy names the kind of layout.
package B;

public class RowKt {
    /** rowMeasurePolicy: the node it is set on shows as a Row. */
    public static x0.MeasurePolicy rowMeasurePolicy(B.b_2 horizontalArrangement, e0.g_2 verticalAlignment, androidx.compose.runtime.Composer composer) {
        return new x0.MeasurePolicy("Row");
    }
}
