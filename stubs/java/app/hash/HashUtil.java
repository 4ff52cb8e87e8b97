// Stand-in for data-class toString/hashCode and message steps that R8 outlined from Kotlin code (string
// templates, hashCode folding), under the name the decompiled code uses. A hash step folds one value in:
// (hash + its hashCode, 0 for null) * multiplier. renderFrame is an outlined Compose step (content call and group ends;
// Compose for Android is not served).
package app.hash;

public final class HashUtil {
    private HashUtil() {
    }

    public static String appendList(StringBuilder builder, Object list, char close) {
        return builder.append(list).append(close).toString();
    }

    /** prefix + value + suffix, left open for more. */
    public static StringBuilder messageBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Calls the content (composer, changed), then closes the content group and the node (the flags say which is a node). */
    public static void renderFrame(int changed, Object content, androidx.compose.runtime.Composer composer, boolean first, boolean second) {
        shared.Helpers.invokeAndEnd(changed, content, composer, first, second);
    }
}
