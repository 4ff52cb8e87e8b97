// Stand-in for kotlin.text.StringsKt (String extensions) under the name and the member names the decompiled
// code uses; the work is done by p7.q_2, which hands it to kotlin.text.StringsKt.
package strings;

public final class StringMatching extends p7.q_2 {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return s(text, prefix, ignoreCase);
    }

    /** startsWith(text, prefix, startIndex, ignoreCase). */
    public static boolean startsWithAt(String text, int startIndex, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
