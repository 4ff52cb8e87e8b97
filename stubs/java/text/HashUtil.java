// Stand-in for a string-concatenation outline that R8 made (StringBuilder appends) under the name the
// decompiled code uses.
package text;

public final class HashUtil {
    private HashUtil() {
    }

    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
