// Stand-in for kotlin.text.StringsKt under the name and the member names the decompiled code uses; the
// work is done by p7.j_2, which hands it to kotlin.text.StringsKt.
package regex;

import kotlin.text.StringsKt;

public final class StringSearch extends p7.j_2 {
    private StringSearch() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int lastIndexOfChar(CharSequence text, char c, int startIndex, int defaults) {
        return J(text, c, startIndex, defaults);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return D(text, c, startIndex, ignoreCase, defaults);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
