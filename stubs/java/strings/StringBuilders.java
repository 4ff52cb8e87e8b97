// Stand-in for the string-template helpers the Kotlin compiler and R8 outlined (StringBuilder appends) under
// the name the decompiled code uses.
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** prefix + index + suffix, left open for more appends. */
    public static StringBuilder wrap(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }

    /** Appends value and the closing char, and gives the text. */
    public static String appendClosed(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendWrapped(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
