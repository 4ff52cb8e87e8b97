// Stand-in for kotlin.text.CharsKt (Char.isWhitespace) under the name the decompiled code uses.
package chars;

public final class CharClasses {
    private CharClasses() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
