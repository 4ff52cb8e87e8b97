// Stand-in for a hashCode outline that R8 made from Kotlin data classes (31-based hash steps) under the name
// the decompiled code uses.
package app.support;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** One data-class hash step: (hash + value's hash) * factor. */
    public static int combineFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
