/*
 * Immutable value of four keyword-related text styles with field-wise equality and hashing. Its
 * printed form labels the first two fields "val" and "var" rather than by their field names.
 */
package syntax.theme;

public final class KeywordColors {
    public final TextStyle valKeyword;
    public final TextStyle varKeyword;
    public final TextStyle keyword;
    public final TextStyle modifier;

    public KeywordColors(TextStyle valKeyword, TextStyle varKeyword, TextStyle keyword, TextStyle modifier) {
        this.valKeyword = valKeyword;
        this.varKeyword = varKeyword;
        this.keyword = keyword;
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        // Labels "val" and "var" differ from the field names valKeyword and varKeyword.
        return "Keywords(val=" + valKeyword + ", var=" + varKeyword + ", keyword=" + keyword + ", modifier=" + modifier + ')';
    }

    @Override
    public final int hashCode() {
        // Trace with field hashes 1, 2, 3, 4: 1*31+2 = 33, 33*31+3 = 1026, 1026*31+4 = 31810.
        return (((((valKeyword.hashCode() * 31) + varKeyword.hashCode()) * 31) + keyword.hashCode()) * 31) + modifier.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Non-KeywordColors arguments and null fail instanceof; otherwise all four fields must
            // match.
            return o instanceof KeywordColors
                    && kotlin.jvm.internal.Intrinsics.areEqual(valKeyword, ((KeywordColors) o).valKeyword)
                    && kotlin.jvm.internal.Intrinsics.areEqual(varKeyword, ((KeywordColors) o).varKeyword)
                    && kotlin.jvm.internal.Intrinsics.areEqual(keyword, ((KeywordColors) o).keyword)
                    && kotlin.jvm.internal.Intrinsics.areEqual(modifier, ((KeywordColors) o).modifier);
        }
        return true;
    }
}
