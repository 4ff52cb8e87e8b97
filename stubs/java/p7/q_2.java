// Stand-in for kotlin.text.StringsKt (the String extensions of StringsKt__StringsJVMKt and number
// conversions) under the name the decompiled code uses; every member hands the work to kotlin.text.StringsKt.
package p7;

import java.util.Comparator;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public class q_2 {
    protected q_2() {
    }

    /** String.CASE_INSENSITIVE_ORDER. */
    public static Comparator<String> m() {
        return StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
    }

    /** repeat(text, n). */
    public static String o(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }

    /** replace(text, oldChar, newChar). */
    public static String p(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean s(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(text, suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** toIntOrNull(text). */
    public static Integer t(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(text, radix). */
    public static Long u(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
