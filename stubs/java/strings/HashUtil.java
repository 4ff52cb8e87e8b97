// Stand-in for the string-template helpers the Kotlin compiler and R8 outlined (StringBuilder appends) under
// the name the decompiled code uses.
package strings;

public final class HashUtil {
    private HashUtil() {
    }

    /** prefix + index + suffix, left open for more appends. */
    public static StringBuilder messageBuilder(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }

    public static StringBuilder message(String first, int value, String second, int other) {
        return new StringBuilder(first).append(value).append(second).append(other);
    }

    /** Appends the collection and the closing char, and gives the text. */
    public static String appendCollection(StringBuilder builder, Object collection, char close) {
        return builder.append(collection).append(close).toString();
    }
}
