// Stand-in for androidx.compose.foundation.layout.ColumnKt under the name the decompiled code uses (Compose for Android is not served);
// nothing is measured: the policy names the kind of layout.
package B;

public class ColumnKt {
    /** columnMeasurePolicy: the node it is set on shows as a Column. */
    public static x0.MeasurePolicy columnMeasurePolicy(B.b_2 verticalArrangement, e0.g_2 horizontalAlignment, androidx.compose.runtime.Composer composer) {
        return new x0.MeasurePolicy("Column");
    }
}
