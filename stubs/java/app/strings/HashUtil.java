// Stand-in for the string-template helpers the Kotlin compiler and R8 outlined (StringBuilder appends) under
// the name the decompiled code uses.
package app.strings;

public final class HashUtil {
    private HashUtil() {
    }

    public static StringBuilder format(String first, int value, String second, int other) {
        return new StringBuilder(first).append(value).append(second).append(other);
    }
}
