// Stand-in for material3 SurfaceKt Surface under the name the decompiled code uses (Compose for Android is not
// served).
package P;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class q2_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Surface"), null, content);
    }
}
