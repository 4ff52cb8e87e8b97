// Stand-in for the program's small Compose widgets (message text, icon and menu items),
// merged by its shrinker into one class, under the name the decompiled code uses (Compose for Android is not served).
package dialog;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class FailureDialogKt {
    /** Pixels to dp by the display's density. */
    public static float pxToDp(Composer composer, int px) {
        return px / android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** A message line. */
    public static void MessageText(Object text, Object color, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Text").text(text));
    }

    /** An icon button. */
    public static void iconItem(Object icon, Object contentDescription, Object interactionSource,
            Object onLongClick, Object onDoubleClick, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).handler("onLongClick", onLongClick).handler("onDoubleClick", onDoubleClick)
                .handler("onClick", onClick));
    }

    /**
     * A toolbar or menu item with its label and icon. In a menu button's dropdown (its receiver the
     * menu's app.ui2.MenuController), a click closes the menu, then runs the item's action, as the
     * program's menu item does (app.dispatch.MenuItemClick).
     */
    public static void menuItem(Object scope, Object text, Object onClick, Object modifier, Object icon,
            Object trailing, Object checked, Composer composer, int changed, int defaults) {
        if (scope instanceof app.ui2.MenuController menu && onClick != null) {
            onClick = new app.dispatch.MenuItemClick(menu, 10, (kotlin.jvm.functions.Function0) onClick);
        }
        Slots.emit(composer, new LayoutNode("MenuItem").prop("checked", checked).handler("onClick", onClick), null,
                text, "icon", icon, "trailing", trailing);
    }

    /** A dialog that shows a failure. */
    public static void showDialog(Object text, Object modifier, Object onDismiss, Composer composer, int changed,
            int defaults) {
        Slots.emit(composer, new LayoutNode("FailureDialog").text(text).handler("onDismiss", onDismiss));
    }

    /** A failure with a retry action. */
    public static void showFailure(Object text, Object modifier, Object onRetry, Composer composer, int changed,
            int defaults) {
        Slots.emit(composer, new LayoutNode("FailureDialog").text(text).handler("onRetry", onRetry));
    }
}
