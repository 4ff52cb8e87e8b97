// Stand-in for material3's DividerKt (HorizontalDivider in a colour) under the name the decompiled code uses (Compose for
// Android is not served).
package theme;

import androidx.compose.material3.Slots;
import androidx.compose.ui.node.LayoutNode;

public class Util {
    /** HorizontalDivider(modifier, color) */
    public static void ThemedBackground(long color, Object modifier, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        Slots.emit(composer, new LayoutNode("Divider").prop("color", color));
    }
}
