// Stand-in for kotlin.text.StringsKt under the name and the member names the decompiled code uses; the
// work is done by p7.j_2, which hands it to kotlin.text.StringsKt.
package strings;

public final class StringSearch extends p7.j_2 {
    private StringSearch() {
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return J(text, c, startIndex, defaults);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return D(text, c, startIndex, ignoreCase, defaults);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return v(text, other, ignoreCase);
    }
}
