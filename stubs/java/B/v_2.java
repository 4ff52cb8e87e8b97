// Stand-in for androidx.compose.foundation.layout.ColumnKt under the name the decompiled code uses
// (Compose for Android is not served).
package B;

public class v_2 {
    /** columnMeasurePolicy: the node it is set on shows as a Column. */
    public static x0.MeasurePolicy a(b_2 verticalArrangement, e0.e_2 horizontalAlignment, androidx.compose.runtime.Composer composer) {
        return new x0.MeasurePolicy("Column");
    }
}
