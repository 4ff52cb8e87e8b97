// Stand-in for a data-class toString outline that R8 made from Kotlin string templates (StringBuilder appends)
// under the name the decompiled code uses.
package format;

public final class StringHelper {
    private StringHelper() {
    }

    /** Appends the last value and the closing char, and gives the text. */
    public static String build(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
