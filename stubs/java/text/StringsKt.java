// Stand-in for kotlin.text.StringsKt (startsWith) under the name the decompiled code uses; the work is done by
// kotlin.text.StringsKt.
package text;

public class StringsKt {
    /** startsWith(prefix, ignoreCase) */
    public static boolean s(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
