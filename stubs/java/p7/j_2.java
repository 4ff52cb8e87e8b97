// Stand-in for kotlin.text.StringsKt (the CharSequence/String extensions of StringsKt__StringsKt) under the
// name the decompiled code uses; every member hands the work to kotlin.text.StringsKt.
package p7;

import java.util.List;
import kotlin.text.StringsKt;

public class j_2 {
    protected j_2() {
    }

    /** getOrNull(text, index). */
    public static Character B(int index, CharSequence text) {
        return StringsKt.getOrNull(text, index);
    }

    /** contains(text, other, ignoreCase). */
    public static boolean v(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** firstOrNull(text). */
    public static Character z(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** indexOf(text, char, startIndex, ignoreCase) with the defaults the mask leaves out. */
    public static int D(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    /** indexOf(text, string, startIndex, ignoreCase) with the defaults the mask leaves out. */
    public static int E(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    /** isBlank(text). */
    public static boolean G(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(text, string); the mask always leaves out startIndex and ignoreCase. */
    public static int I(int defaults, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** lastIndexOf(text, char, startIndex) with the defaults the mask leaves out. */
    public static int J(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** removePrefix(text, prefix). */
    public static String N(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix(text, suffix). */
    public static String O(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split(text, delimiters, limit) with the defaults the mask leaves out. */
    public static List<String> R(CharSequence text, char[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    /** split(text, delimiters). */
    public static List<String> S(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** startsWith(text, char). */
    public static boolean T(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }
}
