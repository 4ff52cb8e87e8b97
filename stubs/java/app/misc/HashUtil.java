// Stand-in for a data-class toString step that R8 outlined (StringBuilder appends), under the name the
// decompiled code uses.
package app.misc;

import java.util.List;

public final class HashUtil {
    private HashUtil() {
    }

    /** Appends the list and the closing char, and gives the text. */
    public static String joinList(StringBuilder builder, List<?> list, char close) {
        return builder.append(list).append(close).toString();
    }
}
