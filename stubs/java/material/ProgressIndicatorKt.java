// Stand-in for androidx.compose.material3.ProgressIndicatorKt (CircularProgressIndicator) under the name the
// decompiled code uses (Compose for Android is not served).
package material;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class ProgressIndicatorKt {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("CircularProgressIndicator"));
    }
}
