// Stand-in for material3 ProgressIndicatorKt LinearProgressIndicator under the name the decompiled code uses
// (Compose for Android is not served).
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class U1_2 {
    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap), indeterminate. */
    public static void b(Object modifier, long color, long trackColor, int strokeCap, Composer composer, int changed,
            int defaults) {
        composer.emit(new LayoutNode("LinearProgressIndicator"), null);
    }
}
