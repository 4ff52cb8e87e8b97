// Stand-in for material3 TextFieldKt TextField and OutlinedTextFieldKt OutlinedTextField under the name the
// decompiled code uses (Compose for Android is not served).
package P;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class H1_2 {
    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     *  trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
     *  keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors). */
    public static void a(Object value, Object onValueChange, Object modifier, Object enabled, Object readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, Object isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, Object singleLine, Object maxLines, Object minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        field("TextField", value, onValueChange, readOnly, label, placeholder, leadingIcon, trailingIcon,
                supportingText, keyboardActions, composer);
    }

    /** OutlinedTextField, the same arguments. */
    public static void b(Object value, Object onValueChange, Object modifier, Object enabled, Object readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, Object isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, Object singleLine, Object maxLines, Object minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        field("OutlinedTextField", value, onValueChange, readOnly, label, placeholder, leadingIcon, trailingIcon,
                supportingText, keyboardActions, composer);
    }

    /**
     * Unlike material3, which applies modifier, enabled, textStyle, isError, keyboardOptions, line
     * limits, shape and colors, this stub ignores them, keeping only value, callbacks, readOnly
     * and slots.
     */
    private static void field(String kind, Object value, Object onValueChange, Object readOnly, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, Object keyboardActions,
            Composer composer) {
        // Only onDone is kept from the keyboard actions; material3 also runs onGo, onNext,
        // onSearch and the others.
        Slots.emit(composer, new LayoutNode(kind).prop("value", "\"" + value + "\"")
                .prop("readOnly", Boolean.TRUE.equals(readOnly) ? true : null)
                .handler("onValueChange", onValueChange).prop("keyboardActions", keyboardActions == null ? null : "set")
                .handler("onDone", keyboardActions instanceof I.Y_2 actions ? actions.onDone : null),
                null, label, "placeholder", placeholder, "leadingIcon", leadingIcon, "trailingIcon", trailingIcon,
                "supportingText", supportingText);
    }
}
