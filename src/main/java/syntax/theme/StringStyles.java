/*
 * Pairs two TextStyle slots with an InvalidEscapeStyle value and treats the three as one unit for
 * equality, hashing and printing. How invalidEscape compares depends on that type's own equals.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class StringStyles {

    public final TextStyle escapeSequence;
    public final InvalidEscapeStyle invalidEscape;
    public final TextStyle stringText;

    /**
     * escapeSequence and stringText share a type and could be swapped without a compile error;
     * invalidEscape cannot be mixed up with them.
     */
    public StringStyles(TextStyle escapeSequence, InvalidEscapeStyle invalidEscape, TextStyle stringText) {
        this.escapeSequence = escapeSequence;
        this.invalidEscape = invalidEscape;
        this.stringText = stringText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringStyles)) return false;
        StringStyles that = (StringStyles) other;
        if (!Intrinsics.areEqual(escapeSequence, that.escapeSequence)) return false;
        if (!Intrinsics.areEqual(invalidEscape, that.invalidEscape)) return false;
        if (!Intrinsics.areEqual(stringText, that.stringText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes h1, h2 and h3 for escapeSequence, invalidEscape and stringText combine as 961*h1
        // + 31*h2 + h3, wrapping on int overflow.
        int result = Objects.hashCode(escapeSequence);
        result = result * 31 + Objects.hashCode(invalidEscape);
        result = result * 31 + Objects.hashCode(stringText);
        return result;
    }

    @Override
    public String toString() {
        return "StringStyles(" + "escapeSequence=" + escapeSequence + ", " + "invalidEscape=" + invalidEscape + ", " + "stringText=" + stringText + ')';
    }
}
