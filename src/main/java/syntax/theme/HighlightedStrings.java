package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable set of string styles. Here escapeSequence is a EscapeSequence, not a TextStyle or
 * EscapeSequence, so it differs from StringLiterals' field of the same name.
 */
public final class HighlightedStrings {

    public final EscapeSequence escapeSequence;

    public final TextStyle highlightedReference;

    public final TextStyle stringText;

    public HighlightedStrings(EscapeSequence escapeSequence,
                              TextStyle highlightedReference,
                              TextStyle stringText) {
        this.escapeSequence = escapeSequence;
        this.highlightedReference = highlightedReference;
        this.stringText = stringText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HighlightedStrings)) return false;
        HighlightedStrings highlightedStrings = (HighlightedStrings) other;
        if (!Intrinsics.areEqual(escapeSequence, highlightedStrings.escapeSequence)) return false;
        if (!Intrinsics.areEqual(highlightedReference, highlightedStrings.highlightedReference)) return false;
        if (!Intrinsics.areEqual(stringText, highlightedStrings.stringText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Hashing depends on EscapeSequence.hashCode agreeing with its equals; a null field throws
        // NullPointerException.
        result = escapeSequence.hashCode();
        result = result * 31 + highlightedReference.hashCode();
        result = result * 31 + stringText.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints as "Strings", the same label StringLiterals uses, so the two can only be told
        // apart by their field names.
        return "Strings(" +
            "escapeSequence=" + escapeSequence + ", " +
            "highlightedReference=" + highlightedReference + ", " +
            "stringText=" + stringText +
        ')';
    }

}
