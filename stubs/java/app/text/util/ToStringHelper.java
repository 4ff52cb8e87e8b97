// Stand-in for a toString outline that R8 made from Kotlin string templates (StringBuilder appends) under the
// name the decompiled code uses.
package app.text.util;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the last value and the closing character, and gives the text. */
    public static String appendWithSuffix(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}
