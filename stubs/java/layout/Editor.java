// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy) under the name the decompiled code
// uses (Compose for Android is not served); the work is done by layout.ColumnLayouts.
package layout;

public class Editor {
    /** columnMeasurePolicy: the node it is set on shows as a Column. */
    public static x0.MeasurePolicy columnMeasurePolicy(B.b_2 verticalArrangement, e0.g_2 horizontalAlignment, androidx.compose.runtime.Composer composer) {
        return ColumnLayouts.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }
}
