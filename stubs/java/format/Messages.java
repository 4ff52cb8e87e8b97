// Stand-in for a string-template outline that the Kotlin compiler and R8 made (StringBuilder appends of
// prefix, number, suffix) under the name the decompiled code uses.
package format;

public final class Messages {
    private Messages() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
