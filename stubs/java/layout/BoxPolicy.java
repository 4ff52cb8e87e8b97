// Stand-in for androidx.compose.foundation.layout.BoxKt under the name the decompiled code uses (Compose for Android is not served);
// nothing is measured: the policy names the kind of layout.
package layout;

public class BoxPolicy {
    /** measurePolicy: the node it is set on shows as a Box. */
    public static x0.MeasurePolicy measurePolicy(e0.g_2 alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer) {
        return new x0.MeasurePolicy("Box");
    }

    /** Box(modifier): an empty box. */
    public static void box(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.emit(new androidx.compose.ui.node.LayoutNode("Box"), null);
    }
}
