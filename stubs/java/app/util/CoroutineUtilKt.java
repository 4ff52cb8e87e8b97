// Stand-in for a data-class hashCode step that R8 outlined, under the name the decompiled code uses.
package app.util;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
