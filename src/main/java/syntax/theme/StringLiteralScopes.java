/*
 * Keeps three TextStyle slots, escapeSequence, formatSpecifier and string, as one comparable,
 * hashable value whose text form names each slot.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class StringLiteralScopes {

    public final TextStyle escapeSequence;
    public final TextStyle formatSpecifier;
    public final TextStyle string;

    /**
     * Arguments are taken by position and all are TextStyle, so a swapped pair compiles and only
     * shows up as a style sitting in the wrong slot.
     */
    public StringLiteralScopes(TextStyle escapeSequence, TextStyle formatSpecifier, TextStyle string) {
        this.escapeSequence = escapeSequence;
        this.formatSpecifier = formatSpecifier;
        this.string = string;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringLiteralScopes)) return false;
        StringLiteralScopes that = (StringLiteralScopes) other;
        // Each slot is compared null-safely through Intrinsics.areEqual, so two groups with the
        // same null slots still count as equal.
        if (!Intrinsics.areEqual(escapeSequence, that.escapeSequence)) return false;
        if (!Intrinsics.areEqual(formatSpecifier, that.formatSpecifier)) return false;
        if (!Intrinsics.areEqual(string, that.string)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals and the constructor; a new slot must be added to all
        // four members together.
        int result = Objects.hashCode(escapeSequence);
        result = result * 31 + Objects.hashCode(formatSpecifier);
        result = result * 31 + Objects.hashCode(string);
        return result;
    }

    @Override
    public String toString() {
        return "StringLiteralScopes(" + "escapeSequence=" + escapeSequence + ", " + "formatSpecifier=" + formatSpecifier + ", " + "string=" + string + ')';
    }
}
