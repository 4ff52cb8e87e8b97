// Stand-in for data-class toString/hashCode and message steps that R8 outlined from Kotlin code (string
// templates, hashCode folding), under the name the decompiled code uses. A hash step folds one value in:
// (hash + its hashCode, 0 for null) * multiplier.
package a2;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
