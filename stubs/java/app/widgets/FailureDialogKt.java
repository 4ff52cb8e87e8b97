// Stand-in for the program's small Compose widgets (list items, icon actions, icon buttons),
// merged by its shrinker into one class, under the name the decompiled code uses (Compose for Android is not served).
package app.widgets;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class FailureDialogKt {
    /** A labelled button around an icon, with long-click and double-click actions. */
    public static void FailureDialog(Object icon, Object label, Object size, Object interactionSource,
            Object onLongClick, Object onDoubleClick, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("contentDescription", label).handler("onLongClick",
                onLongClick).handler("onDoubleClick", onDoubleClick).handler("onClick", onClick), null, icon);
    }

    /** An icon button with long-click and double-click actions. */
    public static void IconAction(Object icon, Object contentDescription, Object interactionSource,
            Object onLongClick, Object onDoubleClick, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).handler("onLongClick", onLongClick).handler("onDoubleClick", onDoubleClick)
                .handler("onClick", onClick));
    }

    /**
     * An icon button that opens a menu of the given width (a window's overflow menu): the program's own
     * app.editor.util.FailureDialogKt.MenuIconButton, whose content gets the menu's holder (app.ui2.ScreenHolder).
     */
    public static void ImageVectorIcon(Object icon, Object label, Object menuWidth, Object menuContent,
            Composer composer, int changed, int defaults) {
        app.editor.util.FailureDialogKt.MenuIconButton((vector.ImageVector) icon, (String) label,
                ((Number) menuWidth).floatValue(), (lambdas.ComposableLambda) menuContent, (compose.Composer) composer,
                changed, defaults);
    }

    /** An icon button around its content that reports presses. */
    public static void Overlay(int changed, Composer composer, Object content, Object modifier, Object onClick,
            Object enabled) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("enabled", enabled).handler("onClick", onClick), null,
                content);
    }

    /** An icon button. */
    public static void show(Object icon, Object contentDescription, Object interactionSource,
            Object onLongClick, Object onDoubleClick, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).handler("onLongClick", onLongClick).handler("onDoubleClick", onDoubleClick)
                .handler("onClick", onClick));
    }
}
