// Stand-in for data-class toString/hashCode and message steps that R8 outlined from Kotlin code (string
// templates, hashCode folding), under the name the decompiled code uses. A hash step folds one value in:
// (hash + its hashCode, 0 for null) * multiplier.
package helpers;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** a + b + c + d, e.g. "the start " + 5 + " is greater than the end " + 3. */
    public static String buildMessage(String a, int b, String c, int d) {
        return a + b + c + d;
    }
    public static StringBuilder buildMessage(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String formatMessage(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static StringBuilder describeRange(String a, int b, String c, int d) {
        return new StringBuilder(a).append(b).append(c).append(d);
    }
}
