// Stand-in for material3 TextKt (Text), under the name the decompiled code uses (Compose for Android is not served).
package app.fling;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class TextKt {
    /** Text. */
    public static void Text(Object text, Object modifier, Object color, Object fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, Object letterSpacing, Object textDecoration, Object textAlign,
            Object lineHeight, Object overflow, Object softWrap, Object maxLines, Object minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        Slots.emit(composer, new LayoutNode("Text").text(text));
    }
}
