// Stand-in for androidx.compose.foundation.layout.BoxKt (rememberBoxMeasurePolicy) under the name the decompiled code
// uses (Compose for Android is not served); nothing is measured: the policy names the kind of layout.
package boxlayout;

public class BoxKt {
    /** rememberBoxMeasurePolicy: the node it is set on shows as a Box. */
    public static layout.MeasurePolicy rememberBoxMeasurePolicy(e0.g_2 alignment, boolean propagateMinConstraints,
            androidx.compose.runtime.Composer composer) {
        return new layout.MeasurePolicy("Box");
    }
}
