// Stand-in for kotlin.text.StringsKt (startsWith/endsWith of a char) under the name the decompiled code uses.
package text;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }
}
