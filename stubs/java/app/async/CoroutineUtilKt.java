// Stand-in for a hashCode step the Kotlin compiler and R8 outlined (data class hashCode) under the name the
// decompiled code uses.
package app.async;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    /** One step of a data class hashCode: (hash + value.hashCode()) * factor. */
    public static int combineHash(int hash, int factor, Object value) {
        return (hash + (value != null ? value.hashCode() : 0)) * factor;
    }
}
