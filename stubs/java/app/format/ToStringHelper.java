// Stand-in for the toString/hashCode outlines that R8 made from Kotlin data classes (StringBuilder appends,
// 31-based hash steps) under the name the decompiled code uses.
package app.format;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the last value and the closing character, and gives the text. */
    public static String finish(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Appends the last value and the closing character, and gives the text. */
    public static String closeWith(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** One data-class hash step: (hash + value's hash) * factor. */
    public static int accumulateHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
