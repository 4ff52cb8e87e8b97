// Stand-in for the string-template helpers the Kotlin compiler and R8 outlined (StringBuilder appends) under
// the name the decompiled code uses.
package strings;

public final class FlingHelper {
    private FlingHelper() {
    }

    public static String concat(Object first, String middle, Object last) {
        return new StringBuilder().append(first).append(middle).append(last).toString();
    }
}
