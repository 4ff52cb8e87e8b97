// Stand-in for data-class toString/hashCode and message steps that R8 outlined from Kotlin code (string
// templates, hashCode folding), under the name the decompiled code uses. A hash step folds one value in:
// (hash + its hashCode, 0 for null) * multiplier.
package app.helpers;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the last value and the closing char, and gives the text. */
    public static String finish(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
