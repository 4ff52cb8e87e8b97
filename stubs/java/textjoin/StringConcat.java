// Stand-in for a string-concatenation outline that R8 made (StringBuilder appends) under the name the
// decompiled code uses.
package textjoin;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
