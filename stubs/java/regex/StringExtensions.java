// Stand-in for kotlin.text.StringsKt (String extensions of StringsJVM and number conversions) under the
// name and the member names the decompiled code uses; the work is done by p7.q_2 and p7.j_2, which hand
// it to kotlin.text.StringsKt.
package regex;

import java.util.Comparator;
import java.util.List;
import kotlin.text.StringsKt;

public final class StringExtensions extends p7.q_2 {
    private StringExtensions() {
    }

    public static boolean startsWith(CharSequence text, CharSequence prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String repeat(int n, CharSequence text) {
        return o(n, text);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return p(text, oldChar, newChar);
    }

    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static Integer toIntOrNull(String text) {
        return t(text);
    }

    /** encodeToByteArray(text): the UTF-8 bytes. */
    public static byte[] toBytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static byte[] toUtf8Bytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int limit, int defaults) {
        return p7.j_2.R(text, delimiters, limit, defaults);
    }

    public static Character firstChar(CharSequence text) {
        return p7.j_2.z(text);
    }

    /** String.CASE_INSENSITIVE_ORDER. */
    public static Comparator<String> collator() {
        return m();
    }
}
