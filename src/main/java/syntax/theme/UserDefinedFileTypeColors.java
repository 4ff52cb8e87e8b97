/*
 * Syntax theme for user-defined file types: a dark flag plus ten styles for comments, four keyword
 * groups, numbers, strings and escapes. Two prebuilt instances, darkScheme and lightScheme, are
 * created once at class initialization; each mixes styles taken from LanguageDefaults with
 * TextStyle objects built inline. Equality, hashing and printing cover the flag and every style,
 * in constructor order.
 */
package syntax.theme;

public final class UserDefinedFileTypeColors extends SyntaxTheme {
    /**
     * Part of equality and the hash, so a dark and a light instance holding identical styles are
     * still unequal.
     */
    public final boolean dark;
    public final TextStyle blockComment;
    public final TextStyle invalidStringEscape;
    public final TextStyle keyword1;
    public final TextStyle keyword2;
    public final TextStyle keyword3;
    public final TextStyle keyword4;
    public final TextStyle lineComment;
    public final TextStyle number;
    public final TextStyle string;
    public final TextStyle validStringEscape;

    /**
     * Arguments are stored unchanged; hashCode calls hashCode on every style, so none may be null.
     */
    public UserDefinedFileTypeColors(boolean dark, TextStyle blockComment, TextStyle invalidStringEscape, TextStyle keyword1, TextStyle keyword2, TextStyle keyword3, TextStyle keyword4, TextStyle lineComment, TextStyle number, TextStyle string, TextStyle validStringEscape) {
        this.dark = dark;
        this.blockComment = blockComment;
        this.invalidStringEscape = invalidStringEscape;
        this.keyword1 = keyword1;
        this.keyword2 = keyword2;
        this.keyword3 = keyword3;
        this.keyword4 = keyword4;
        this.lineComment = lineComment;
        this.number = number;
        this.string = string;
        this.validStringEscape = validStringEscape;
    }

    @Override
    public final String toString() {
        // Printed under the label "UserDefinedFileTypes", with dark first.
        return "UserDefinedFileTypes(dark=" + dark + ", blockComment=" + blockComment + ", invalidStringEscape=" + invalidStringEscape + ", keyword1=" + keyword1 + ", keyword2=" + keyword2 + ", keyword3=" + keyword3 + ", keyword4=" + keyword4 + ", lineComment=" + lineComment + ", number=" + number + ", string=" + string + ", validStringEscape=" + validStringEscape + ')';
    }

    @Override
    public final int hashCode() {
        // The flag is folded first as 1231 for true or 1237 for false, the same values
        // Boolean.hashCode uses. Example: dark is false and blockComment hashes to 0, so the total
        // is 1237*31 = 38347 before invalidStringEscape is added.
        return ((((((((((((((((((((dark ? 1231 : 1237) * 31) + blockComment.hashCode()) * 31) + invalidStringEscape.hashCode()) * 31) + keyword1.hashCode()) * 31) + keyword2.hashCode()) * 31) + keyword3.hashCode()) * 31) + keyword4.hashCode()) * 31) + lineComment.hashCode()) * 31) + number.hashCode()) * 31) + string.hashCode()) * 31) + validStringEscape.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The primitive flag is compared with == before the ten null-safe style comparisons, so a
        // dark/light mismatch returns early.
        return (o instanceof UserDefinedFileTypeColors) && dark == ((UserDefinedFileTypeColors) o).dark && kotlin.jvm.internal.Intrinsics.areEqual(blockComment, ((UserDefinedFileTypeColors) o).blockComment) && kotlin.jvm.internal.Intrinsics.areEqual(invalidStringEscape, ((UserDefinedFileTypeColors) o).invalidStringEscape) && kotlin.jvm.internal.Intrinsics.areEqual(keyword1, ((UserDefinedFileTypeColors) o).keyword1) && kotlin.jvm.internal.Intrinsics.areEqual(keyword2, ((UserDefinedFileTypeColors) o).keyword2) && kotlin.jvm.internal.Intrinsics.areEqual(keyword3, ((UserDefinedFileTypeColors) o).keyword3) && kotlin.jvm.internal.Intrinsics.areEqual(keyword4, ((UserDefinedFileTypeColors) o).keyword4) && kotlin.jvm.internal.Intrinsics.areEqual(lineComment, ((UserDefinedFileTypeColors) o).lineComment) && kotlin.jvm.internal.Intrinsics.areEqual(number, ((UserDefinedFileTypeColors) o).number) && kotlin.jvm.internal.Intrinsics.areEqual(string, ((UserDefinedFileTypeColors) o).string) && kotlin.jvm.internal.Intrinsics.areEqual(validStringEscape, ((UserDefinedFileTypeColors) o).validStringEscape);
    }

    /**
     * Comment, invalid-escape, number, string and valid-escape styles are shared with
     * LanguageDefaults.DARK; only the four keyword styles are built here, each with its own colour
     * argument and the same remaining arguments.
     */
    public static final UserDefinedFileTypeColors darkScheme = new UserDefinedFileTypeColors(
            true,
            LanguageDefaults.DARK.comments.blockComment,
            LanguageDefaults.DARK.string.escapeSequence.invalid,
            new TextStyle(false, false, 4291792493L, 0L, 0L, null, 59),
            new TextStyle(false, false, 4291263931L, 0L, 0L, null, 59),
            new TextStyle(false, false, 4279083422L, 0L, 0L, null, 59),
            new TextStyle(false, false, 4289965664L, 0L, 0L, null, 59),
            LanguageDefaults.DARK.comments.lineComment,
            LanguageDefaults.DARK.number,
            LanguageDefaults.DARK.string.stringText,
            LanguageDefaults.DARK.string.escapeSequence.valid
    );

    /**
     * keyword1 reuses LanguageDefaults.LIGHT.keyword. blockComment and lineComment are two
     * separate TextStyle objects built from identical arguments, so a change to one does not reach
     * the other.
     */
    public static final UserDefinedFileTypeColors lightScheme = new UserDefinedFileTypeColors(
            false,
            new TextStyle(false, true, 4286611584L, 0L, 0L, null, 57),
            new TextStyle(false, false, 4278222848L, 4294954188L, 0L, null, 51),
            LanguageDefaults.LIGHT.keyword,
            new TextStyle(false, false, 4285796748L, 0L, 0L, null, 59),
            new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59),
            new TextStyle(false, false, 4286578688L, 0L, 0L, null, 59),
            new TextStyle(false, true, 4286611584L, 0L, 0L, null, 57),
            LanguageDefaults.LIGHT.number,
            LanguageDefaults.LIGHT.string.stringText,
            new TextStyle(true, false, 4278190208L, 0L, 0L, null, 58)
    );

    @Override
    public final String getName() {
        return null;
    }
}
