// Stand-in for material3 OutlinedTextFieldKt OutlinedTextField under the name the decompiled code uses (Compose for
// Android is not served); the work is done by P.H1_2.
package P;

import androidx.compose.runtime.Composer;

public class TextFields {
    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     *  trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     *  singleLine, maxLines, minLines, interactionSource, shape, colors). */
    public static void outlinedTextField(Object value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        H1_2.b(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
                prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2,
                defaults);
    }
}
