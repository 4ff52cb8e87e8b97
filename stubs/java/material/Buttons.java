// Stand-in for androidx.compose.material3.IconButtonKt (IconButton) under the name the decompiled code uses
// (Compose for Android is not served).
package material;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class Buttons {
    /** IconButton: a node with the click handler, its content composed inside. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object shape,
            Object border, Object elevation, Object contentPadding, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        // Bit 4 of defaults: enabled was not given, so it is true.
        boolean on = (defaults & 4) != 0 || enabled;
        Slots.emit(composer, new LayoutNode("IconButton").prop("enabled", on ? null : false)
                .handler("onClick", onClick), null, content);
    }
}
