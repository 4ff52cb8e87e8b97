// Stand-in for material3 TabKt LeadingIconTab under the name the decompiled code uses (Compose for Android is not
// served): a Tab node with its icon and text slots, like the other widget stand-ins (androidx.compose.material3.Slots).
package P;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class B2_2 {
    /** LeadingIconTab(selected, onClick, text, icon, modifier, enabled, selectedContentColor, unselectedContentColor,
     *  interactionSource). */
    public static void a(boolean selected, Object onClick, Object text, Object icon, Object modifier, boolean enabled,
            long selectedContentColor, long unselectedContentColor, Object interactionSource, Composer composer,
            int changed) {
        Slots.emit(composer, new LayoutNode("Tab").prop("selected", selected).handler("onClick", onClick), "icon", icon,
                "text", text);
    }
}
