// Stand-in for the program's small Compose widgets (icon buttons, menu items), merged by its shrinker into one class,
// under the name the decompiled code uses (Compose for Android is not served).
package widgets;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class FailureDialogKt {
    /** An icon button. */
    public static void iconButton(Object icon, Object contentDescription, Object interactionSource,
            Object onLongClick, Object onDoubleClick, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).handler("onLongClick", onLongClick).handler("onDoubleClick", onDoubleClick)
                .handler("onClick", onClick));
    }

    /** A toolbar or menu item with its label and icon (as dialog.FailureDialogKt.menuItem). */
    public static void menuItem(Object scope, Object text, Object onClick, Object modifier, Object icon,
            Object trailing, Object checked, Composer composer, int changed, int defaults) {
        dialog.FailureDialogKt.menuItem(scope, text, onClick, modifier, icon, trailing, checked, composer, changed, defaults);
    }
}
