// Stand-in for material3 CheckboxKt Checkbox under the name the decompiled code uses (Compose for Android is
// not served).
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class i0_2 {
    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource). */
    public static void a(Object checked, Object onCheckedChange, Object modifier, Object enabled, Object colors,
            Object interactionSource, Composer composer, int changed) {
        composer.emit(new LayoutNode("Checkbox").prop("checked", checked)
                .handler("onCheckedChange", onCheckedChange), null);
    }
}
