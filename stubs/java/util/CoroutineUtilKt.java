// Stand-in for a string-concatenation outline that R8 made (StringBuilder appends) under the name the
// decompiled code uses.
package util;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
