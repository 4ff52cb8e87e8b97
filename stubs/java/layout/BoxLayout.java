// Stand-in for androidx.compose.foundation.layout.BoxKt under the name the decompiled code uses (Compose for Android is not served);
// nothing is measured: the policy names the kind of layout.
package layout;

public class BoxLayout {
    /** measurePolicy: the node it is set on shows as a Box. */
    public static x0.MeasurePolicy measurePolicy(e0.g_2 alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer) {
        return new x0.MeasurePolicy("Box");
    }
}
