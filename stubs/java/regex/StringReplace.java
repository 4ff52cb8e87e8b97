// Stand-in for kotlin.text.StringsKt (replace) under the name and the member names the decompiled code uses;
// the work is done by p7.q_2, which hands it to kotlin.text.StringsKt.
package regex;

public final class StringReplace extends p7.q_2 {
    private StringReplace() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return p(text, oldChar, newChar);
    }
}
