// Stand-in for the program's small Compose widgets (list item, icon action, letter badge, message, dialogs),
// merged by its shrinker into one class, under the name the decompiled code uses (Compose for Android is not served).
package app.dialogs;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class FailureDialogKt {
    /** A list item: headline, leading icon, trailing and supporting content. */
    public static void FailureDialog(Object text, Object modifier, Object icon, Object trailing, Object supporting,
            Object onClick, Object onLongClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("ListItem").handler("onClick", onClick).handler("onLongClick",
                onLongClick), null, text, "icon", icon, "trailing", trailing, "supporting", supporting);
    }

    /** An icon button. */
    public static void IconAction(Object icon, Object contentDescription, Object onClick, Composer composer,
            int changed) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).handler("onClick", onClick));
    }

    /** An icon button with long-click and double-click actions. */
    public static void IconAction(Object icon, Object contentDescription, Object interactionSource,
            Object onLongClick, Object onDoubleClick, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).handler("onLongClick", onLongClick).handler("onDoubleClick", onDoubleClick)
                .handler("onClick", onClick));
    }

    /** A letter on a coloured badge. */
    public static void LetterIcon(Object letter, Object letterColor, Object badgeColor, Object modifier, Object size,
            Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("LetterIcon").text(letter));
    }

    /** A message shown for a while. */
    public static void Message(Object text, Object duration, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Message").text(text).prop("duration", duration));
    }

    /** A dialog with a message, its detail and a button. */
    public static void MessageDialog(Object text, Object detail, Object onClick, Composer composer, int changed,
            int defaults) {
        Slots.emit(composer, new LayoutNode("MessageDialog").text(text).handler("onClick", onClick), "detail", detail);
    }

    /** A symbol on a coloured square. */
    public static void Symbol(Object symbol, Object background, Object foreground, Object modifier, Object size,
            Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Symbol").text(symbol));
    }

    /** A dialog with a title, icons and content. */
    public static void TitledDialog(Object title, Object modifier, Object leadingIcon, Object trailingIcon,
            Object content, Object onDismiss, Object onConfirm, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Dialog").handler("onDismiss", onDismiss).handler("onConfirm", onConfirm),
                "title", title, "leadingIcon", leadingIcon, "trailingIcon", trailingIcon, null, content);
    }

    /** An icon button with long-click and double-click actions. */
    public static void VectorIconButton(Object icon, Object contentDescription, Object interactionSource,
            Object onLongClick, Object onDoubleClick, Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).handler("onLongClick", onLongClick).handler("onDoubleClick", onDoubleClick)
                .handler("onClick", onClick));
    }

    /** A frame around a window's content. */
    public static void framedContent(Object frame, Object state, Object label, Object content, Object flag,
            Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Frame").prop("label", label), null, content);
    }

    /** A message line. */
    public static void messageText(Object text, Object color, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Text").text(text));
    }

    /** The title bar of a window. */
    public static void titleBar(Object context, Object state, Object title, Object navigationIcon, Composer composer,
            int changed) {
        Slots.emit(composer, new LayoutNode("TopAppBar"), "title", title, "navigationIcon", navigationIcon);
    }
}
