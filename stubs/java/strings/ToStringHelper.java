// Stand-in for the string-template helpers the Kotlin compiler and R8 outlined (StringBuilder appends) under
// the name the decompiled code uses.
package strings;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends value and the closing text, and gives the text. */
    public static String build(StringBuilder builder, Object value, String close) {
        return builder.append(value).append(close).toString();
    }
}
