// Stand-in for androidx.compose.material3.CheckboxKt (Checkbox) under the name the decompiled code uses
// (Compose for Android is not served).
package material;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class CheckboxKt {
    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource) */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Checkbox").prop("checked", checked)
                .handler("onCheckedChange", onCheckedChange));
    }
}
