// Stand-in for androidx.compose.material3.IconKt (Icon) under the name the decompiled code uses (Compose for Android is not
// served).
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class H0_2 {
    /** Icon: an Icon node with the vector's name and the content description. */
    public static void b(o0.f icon, String contentDescription, e0.p_2 modifier, long tint, Composer composer, int changed,
            int defaults) {
        composer.emit(new LayoutNode("Icon").prop("icon", icon == null ? null : icon.name)
                .prop("contentDescription", contentDescription), null);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void a(o0.f painter, String contentDescription, e0.p_2 modifier, long tint, Composer composer,
            int changed) {
        b(painter, contentDescription, modifier, tint, composer, changed, 0);
    }
}
