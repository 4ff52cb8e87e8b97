package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable set of string literal styles. Unlike its other fields, escapeSequence is a
 * EscapeSequence, so equality depends on that type's equals.
 */
public final class StringLiterals {

    public final EscapeSequence escapeSequence;

    public final TextStyle formatSpecifierInStringArgument;

    public final TextStyle stringText;

    public StringLiterals(EscapeSequence escapeSequence,
                          TextStyle formatSpecifierInStringArgument,
                          TextStyle stringText) {
        this.escapeSequence = escapeSequence;
        this.formatSpecifierInStringArgument = formatSpecifierInStringArgument;
        this.stringText = stringText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringLiterals)) return false;
        StringLiterals strings = (StringLiterals) other;
        if (!Intrinsics.areEqual(escapeSequence, strings.escapeSequence)) return false;
        if (!Intrinsics.areEqual(formatSpecifierInStringArgument, strings.formatSpecifierInStringArgument)) return false;
        if (!Intrinsics.areEqual(stringText, strings.stringText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // escapeSequence.hashCode() must agree with EscapeSequence's equals for this hash to stay
        // consistent with equality; a null field throws.
        result = escapeSequence.hashCode();
        result = result * 31 + formatSpecifierInStringArgument.hashCode();
        result = result * 31 + stringText.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints as "Strings", the same label HighlightedStrings uses.
        return "Strings(" +
            "escapeSequence=" + escapeSequence + ", " +
            "formatSpecifierInStringArgument=" + formatSpecifierInStringArgument + ", " +
            "stringText=" + stringText +
        ')';
    }

}
