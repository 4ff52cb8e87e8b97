// Stand-in for the program's small Compose widgets (an app bar action: IconButton with Icon; an empty-list message), merged by
// its shrinker into one class, under the name the decompiled code uses (Compose for Android is not served).
package app.widgets;

import androidx.compose.material3.Slots;
import androidx.compose.ui.node.LayoutNode;

public class Widgets {
    /** An icon button of an app bar (see app.dialogs.FailureDialogKt.VectorIconButton). */
    public static void AppBarAction(Object icon, Object contentDescription, Object interactionSource, Object onLongClick,
            Object onDoubleClick, Object onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.dialogs.FailureDialogKt.VectorIconButton(icon, contentDescription, interactionSource, onLongClick, onDoubleClick,
                onClick, composer, changed, defaults);
    }

    /** A centred message shown in place of an empty list. */
    public static void EmptyState(String message, long color, androidx.compose.runtime.Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("EmptyState").text(message));
    }
}
