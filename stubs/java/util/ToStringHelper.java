// Stand-in for a toString outline that R8 made from Kotlin string templates (StringBuilder appends) under the
// name the decompiled code uses.
package util;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the value and the closing text, and gives the text. */
    public static String concat(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }
}
