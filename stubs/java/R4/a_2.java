// Stand-in for a class the shrinker merged from library top-level functions, under the name the decompiled code
// uses: kotlin.comparisons compareValues (served by kotlin-stdlib), androidx.preference's default shared
// preferences (android.preference gives the same file), and two material icons (Compose for Android is not served).
package R4;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {
    private static o0.f folder;
    private static o0.f premium;

    /** compareValues: nulls first, else natural order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int v(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Modifier.clipToBounds(): the modifier as it is (modifiers do nothing here). */
    public static e0.p_2 t(e0.p_2 modifier) {
        return modifier;
    }

    /** PreferenceManager.getDefaultSharedPreferences. */
    @SuppressWarnings("deprecation")
    public static SharedPreferences L(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The folder icon. */
    public static o0.f M() {
        if (folder == null) {
            folder = new vector.VectorIcon("Folder");
        }
        return folder;
    }

    /** The premium (star) icon. */
    public static o0.f O() {
        if (premium == null) {
            premium = new vector.VectorIcon("Star");
        }
        return premium;
    }

    /** The outlined text field bound to an app.ui2.StateHolder (the shrinker merged it here): shows the holder's value,
     *  stores what is typed (clearing the holder's message), and shows the holder's message under it, marking the field
     *  as an error, while one is set. */
    public static void a(app.ui2.StateHolder state, Object modifier, boolean readOnly, boolean unused, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, Object interactionSource,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        f7.c_2 onValueChange = value -> {
            state.setValueAndClearMessage(value);
            return kotlin.Unit.INSTANCE;
        };
        String message = (String) state.messageState.getValue();
        Object supportingText = message == null ? null : lambda.ComposableLambdaKt.b(composer, 1093570380,
                (f7.e_2) (textComposer, textChanged) -> {
                    P.f3_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            (androidx.compose.runtime.Composer) textComposer, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                });
        P.H1_2.b(state.getValueState(), onValueChange, modifier, true, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, null, null, supportingText, message != null, null, keyboardOptions,
                keyboardActions, singleLine, maxLines == 0 ? Integer.MAX_VALUE : maxLines, 1, interactionSource, null, null,
                composer, 0, 0, 0, 0);
    }
}
