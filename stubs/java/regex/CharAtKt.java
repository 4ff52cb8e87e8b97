// Stand-in for kotlin.text.StringsKt (CharSequence extensions) under the name and the member names the
// decompiled code uses; the work is done by p7.j_2, which hands it to kotlin.text.StringsKt.
package regex;

import java.util.List;
import kotlin.text.StringsKt;

public final class CharAtKt extends p7.j_2 {
    private CharAtKt() {
    }

    public static Character charAtOrNull(int index, CharSequence text) {
        return B(index, text);
    }

    public static Character getOrNull(int index, CharSequence text) {
        return B(index, text);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int findChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return D(text, c, startIndex, ignoreCase, defaults);
    }

    public static int findText(int defaults, CharSequence text, String string) {
        return I(defaults, text, string);
    }

    public static int lastIndexOf(int defaults, CharSequence text, String string) {
        return I(defaults, text, string);
    }

    public static boolean isBlank(CharSequence text) {
        return G(text);
    }

    public static boolean regionMatches(CharSequence text, int offset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return N(text, prefix);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int limit, int defaults) {
        return R(text, delimiters, limit, defaults);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
