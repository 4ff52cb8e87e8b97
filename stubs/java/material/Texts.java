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
        composer.emit(new LayoutNode("Text").text(text), null);
    }

    /** Text of an AnnotatedString: a Text node showing its characters. */
    public static void annotatedText(text.StyledText text, Object modifier, long color, long fontSize,
            Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        composer.emit(new LayoutNode("Text").text(text), null);
    }
}
