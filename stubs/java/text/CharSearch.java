// Stand-in for kotlin.text.StringsKt's split(vararg Char) and indexOf(Char) default-argument forms under the name the
// decompiled code uses; the work is done by kotlin.text.StringsKt.
package text;

import java.util.List;

public class CharSearch {
    /** split(delimiters): ignoreCase false, no limit. */
    public static List<String> split(CharSequence text, char[] delimiters, int unused, int defaults) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
