// Stand-in for the string-template helpers the Kotlin compiler and R8 outlined (StringBuilder appends) under
// the name the decompiled code uses.
package app.strings;

public final class Texts {
    private Texts() {
    }

    /** prefix + value + suffix, left open for more appends. */
    public static StringBuilder wrapInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Appends value and the closing char, and gives the text. */
    public static String finish(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
