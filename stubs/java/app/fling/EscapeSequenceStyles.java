// Stand-in for material3 IconKt (Icon) and TextKt helpers, merged by the shrinker into one class,
// under the name the decompiled code uses (Compose for Android is not served).
package app.fling;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class EscapeSequenceStyles {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void Icon(Object icon, Object contentDescription, Object modifier, Object tint, Composer composer,
            int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Icon").prop("icon", icon).prop("contentDescription", contentDescription));
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void draw(Object icon, Object contentDescription, Object modifier, Object tint, Composer composer,
            int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Icon").prop("icon", icon).prop("contentDescription", contentDescription));
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void render(Object icon, Object contentDescription, Object modifier, Object tint, Composer composer,
            int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Icon").prop("icon", icon).prop("contentDescription", contentDescription));
    }

    /** A text in a colour. */
    public static void text(Object color, Object text, Object modifier, Object fontSize, Composer composer,
            int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Text").text(text));
    }
}
