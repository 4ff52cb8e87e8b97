// Stand-in for androidx.compose.foundation.layout.BoxKt (rememberBoxMeasurePolicy) under the name the decompiled code
// uses (Compose for Android is not served); the work is done by layout.BoxMeasure.
package layout;

public class BoxKt {
    /** rememberBoxMeasurePolicy: the node it is set on shows as a Box. */
    public static x0.MeasurePolicy boxMeasurePolicy(e0.g_2 alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer) {
        return BoxMeasure.boxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }
}
