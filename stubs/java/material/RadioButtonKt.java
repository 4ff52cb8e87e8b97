// Stand-in for androidx.compose.material3.RadioButtonKt (RadioButton) under the name the decompiled code uses
// (Compose for Android is not served).
package material;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class RadioButtonKt {
    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource) */
    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("RadioButton").prop("selected", selected).handler("onClick", onClick));
    }
}
