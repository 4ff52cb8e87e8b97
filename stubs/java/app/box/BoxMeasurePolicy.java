// Stand-in for androidx.compose.foundation.layout.BoxKt (rememberBoxMeasurePolicy) under the name the decompiled code
// uses (Compose for Android is not served); the work is done by B.o_2.
package app.box;

public class BoxMeasurePolicy {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static x0.MeasurePolicy box(e0.g_2 alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer) {
        return B.o_2.c(alignment, propagateMinConstraints, composer);
    }
}
