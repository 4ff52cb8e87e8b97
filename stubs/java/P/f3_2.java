// Stand-in for androidx.compose.material3.TextKt (Text) under the name the decompiled code uses (Compose for Android is not
// served).
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class f3_2 {
    /** Text: a Text node showing the string, with a click modifier's handlers, as material.Texts.text. */
    public static void b(String text, e0.p_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        material.Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
                defaults);
    }

    /** Text(AnnotatedString, ...): a Text node showing the annotated string's text. */
    public static void c(androidx.compose.ui.text.AnnotatedString text, e0.p_2 modifier, long color, long fontSize,
            Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        composer.emit(new LayoutNode("Text").text(text.toString()), null);
    }
}
