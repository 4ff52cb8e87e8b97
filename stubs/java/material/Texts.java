// Stand-in for androidx.compose.material3.TextKt (Text for a string and for an AnnotatedString) under the
// name the decompiled code uses (Compose for Android is not served).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class Texts {
    /** Text: a Text node showing the string. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.emit(clicks(new LayoutNode("Text").text(text), modifier), null);
    }

    /** Text of an AnnotatedString: a Text node showing its characters. */
    public static void annotatedText(text.StyledText text, Object modifier, long color, long fontSize,
            Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        composer.emit(clicks(new LayoutNode("Text").text(text), modifier), null);
    }

    /** The node with a click modifier's handlers (a clickable Text), as x0.V_2 puts them on a layout's node. */
    private static LayoutNode clicks(LayoutNode node, Object modifier) {
        if (modifier instanceof androidx.compose.foundation.a_2.Clicks clicks) {
            node.handler("onClick", clicks.onClick).handler("onLongClick", clicks.onLongClick)
                    .handler("onDoubleClick", clicks.onDoubleClick);
        }
        return node;
    }
}
