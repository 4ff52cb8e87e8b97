// Stand-in for kotlin.text.CharsKt (checkRadix, isWhitespace) under the name the decompiled code uses.
package app.chars;

public final class CharUtils {
    private CharUtils() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
