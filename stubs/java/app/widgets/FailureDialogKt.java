// Stand-in for the program's small Compose widgets (list items, icon actions, icon buttons),
// merged by its shrinker into one class, under the name the decompiled code uses (Compose for Android is not served).
package app.widgets;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class FailureDialogKt {
    /** A clickable item with leading and trailing content. */
    public static void FailureDialog(Object content, Object text, Object width, Object shape, Object leading,
            Object trailing, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("ListItem").prop("text", text).handler("onClick", onClick), null, content,
                "leading", leading, "trailing", trailing);
    }

    /** An icon button with a long-click action. */
    public static void IconAction(Object icon, Object contentDescription, Object modifier, Object enabled,
            Object onLongClick, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).prop("enabled", enabled).handler("onLongClick", onLongClick).handler("onClick",
                onClick));
    }

    /** An icon with a label. */
    public static void ImageVectorIcon(Object icon, Object text, Object width, Object content, Composer composer,
            int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Icon").prop("icon", icon).prop("text", text), null, content);
    }

    /** An icon button around its content that reports presses. */
    public static void Overlay(int changed, Composer composer, Object content, Object modifier, Object onClick,
            Object enabled) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("enabled", enabled).handler("onClick", onClick), null,
                content);
    }

    /** An icon button. */
    public static void show(Object icon, Object contentDescription, Object modifier, Object enabled,
            Object onLongClick, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).prop("enabled", enabled).handler("onLongClick", onLongClick).handler("onClick",
                onClick));
    }
}
