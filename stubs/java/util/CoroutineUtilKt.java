// Stand-in for a string-concatenation outline that R8 made (StringBuilder appends) under the name the
// decompiled code uses.
package util;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** A data class's hash step: (hash + value.hashCode()) * multiplier (stand-in for the generated hashCode). */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** R8's outline for a value that is read and then dropped. */
    public static void consume(Object value) {
    }

    /** The same hash step under another outline name. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }
}
