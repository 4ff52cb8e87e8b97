// Stand-in for material3 SwitchKt Switch under the name the decompiled code uses (Compose for Android is not
// served).
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class y2_2 {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
    public static void a(Object checked, Object onCheckedChange, Object modifier, Object thumbContent, Object enabled,
            Object colors, Object interactionSource, Composer composer, int changed) {
        composer.emit(new LayoutNode("Switch").prop("checked", checked)
                .handler("onCheckedChange", onCheckedChange), null);
    }
}
