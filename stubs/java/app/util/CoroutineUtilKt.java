// Stand-in for a data-class hashCode step that R8 outlined, under the name the decompiled code uses; also the null
// check R8 left before a call it removed (NanoHTTPD's DefaultTempFileManager.clear, on each temp file).
package app.util;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** NullPointerException when value is null. */
    public static void verify(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
