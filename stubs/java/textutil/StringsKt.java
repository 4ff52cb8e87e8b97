// Stand-in for kotlin.text.StringsKt under the name and the member names the decompiled code uses; the work
// is done by p7.j_2, which hands it to kotlin.text.StringsKt.
package textutil;

public final class StringsKt extends p7.j_2 {
    private StringsKt() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return E(text, string, startIndex, ignoreCase, defaults);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return v(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }
}
