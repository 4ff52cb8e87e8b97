// Stand-in for kotlin.text.CharsKt (isWhitespace) under the name the decompiled code uses.
package chars;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
