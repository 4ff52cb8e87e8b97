// Stand-in for the program's extra-key bar buttons (material3 IconButton with Icon, a text button with a content slot and
// the KeyboardTab icon), merged by its shrinker into one class, under the name the decompiled code uses (Compose for
// Android is not served).
package buttons;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class ActionButtons {
    private static vector.VectorIcon keyboardTab;

    /** An icon button: Icon(icon, contentDescription) in IconButton(onClick). */
    public static void IconActionButton(Object icon, String contentDescription, Object onClick, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription", contentDescription)
                .handler("onClick", onClick));
    }

    /** A button around its content (a key label). */
    public static void ToggleActionItem(int changed, Composer composer, Object content, Object modifier, Object onClick,
            boolean selected) {
        Slots.emit(composer, new LayoutNode("Button").prop("selected", selected).handler("onClick", onClick), null, content);
    }

    /** Icons.AutoMirrored.Filled.KeyboardTab */
    public static vector.VectorIcon getKeyboardTabIcon() {
        if (keyboardTab == null) {
            keyboardTab = new vector.VectorIcon("AutoMirrored.Filled.KeyboardTab");
        }
        return keyboardTab;
    }
}
