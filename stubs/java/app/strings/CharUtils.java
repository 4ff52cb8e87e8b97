// Stand-in for kotlin.text.CharsKt (checkRadix) under the name the decompiled code uses.
package app.strings;

public final class CharUtils {
    private CharUtils() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
