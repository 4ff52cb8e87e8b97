// Stand-in for kotlin.text.StringsKt (repeat) under the name and the member names the decompiled code uses;
// the work is done by p7.q_2, which hands it to kotlin.text.StringsKt.
package strings;

public final class StringUtils extends p7.q_2 {
    private StringUtils() {
    }

    /** repeat(text, n). */
    public static String format(int n, CharSequence text) {
        return o(n, text);
    }
}
