/*
 * Finds the markup tag around a text offset and reads its name: tagNameAt calls findTagStart to
 * locate the opening '<' and then reads the name that follows it. The static initializer builds
 * regular expressions for line and block comments, quoted strings, tags, attribute names and
 * values, and markup comments.
 */
package app.autocomplete;

import java.util.regex.Pattern;

public abstract class MarkupTags {

    // The patterns are compiled when the class loads; the compiled results are not kept.
    static {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile("//.*?(\\n|\\z)"), "compile(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile("(?s)/\\*.*?(\\*/|\\z)"), "compile(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile("#.*?(?=//|$)", 8), "compile(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile("'([^\n\r'\\\\]|\\\\.)*?'|'([^\n\r'\\\\]|\\\\.)*?(?=\n|\r|\\z)"), "compile(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile("\"([^\n\r\"\\\\]|\\\\.)*?\"|\"([^\n\r\"\\\\]|\\\\.)*?(?=\n|\r|\\z)"), "compile(...)");
        p7.h_2 singleQuoted = new p7.h_2("(?s)('.*?')|('.*)");
        p7.h_2 doubleQuoted = new p7.h_2("(?s)(\".*?\")|(\".*)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile("<(?!!--)[!\\w/]+>?|/?(?<!--)>"), "compile(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile("[^\\s'\">/=]+?(?==)"), "compile(...)");
        // The attribute-value pattern joins singleQuoted and doubleQuoted by concatenation, behind
        // a lookbehind for '=' and optional whitespace.
        String attributeValue = "(?<==)\\s*(" + singleQuoted + "|" + doubleQuoted + ")";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attributeValue, "pattern");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile(attributeValue), "compile(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile("(?s)(\\<\\!--.*?(--\\>))|(\\<\\!--.*)"), "compile(...)");
    }

    /**
     * Returns null when no tag start is found. For "</p>" at offset 2, the tag starts at 0, the
     * '/' moves the name start to 2, and the scan stops at the '>' on 3, giving "p". A name with
     * no '>' or whitespace after it runs to the end of the text, so "<ab" gives "ab".
     */
    public static final String tagNameAt(int i, CharSequence charSequence) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "text");
        int findTagStart = findTagStart(i, charSequence);
        if (findTagStart == -1) {
            return null;
        }
        int i2 = findTagStart + 1;
        Character charAtOrNull = kotlin.text.StringsKt.getOrNull(charSequence, i2);
        if (charAtOrNull != null && charAtOrNull.charValue() == '/') {
            i2 = findTagStart + 2;
        }
        if (findTagStart >= 0 && findTagStart < charSequence.length()) {
            int length = charSequence.length();
            // The scan starts on the '<' itself, which is neither '>' nor whitespace, so it never
            // stops there.
            for (; findTagStart < length; findTagStart++) {
                char charAt = charSequence.charAt(findTagStart);
                if (charAt == '>' || kotlin.text.CharsKt.isWhitespace(charAt)) {
                    return charSequence.subSequence(i2, findTagStart).toString();
                }
            }
            findTagStart = charSequence.length();
        }
        return charSequence.subSequence(i2, findTagStart).toString();
    }

    /**
     * Walks back from i, including i, and returns the first '<' it meets. A '>' at i or i-1 is
     * passed over, so "<a>b" at offset 3 gives 0. A '>' further back gives -1, as for "<a> bc" at
     * offset 5. Offsets past the end of the text are skipped because getOrNull returns null.
     */
    public static final int findTagStart(int i, CharSequence charSequence) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "text");
        for (int i2 = i; i2 > -1; i2--) {
            Character charAtOrNull = kotlin.text.StringsKt.getOrNull(charSequence, i2);
            if (charAtOrNull != null && charAtOrNull.charValue() == '<') {
                return i2;
            }
            if (charAtOrNull == null || charAtOrNull.charValue() != '>') {
                continue;
            } else {
                int i3 = i - 1;
                if (i3 > i2 || i2 > i) {
                    return -1;
                }
            }
        }
        return -1;
    }
}
