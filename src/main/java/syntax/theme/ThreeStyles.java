/*
 * Bundles three TextStyle slots as one value; every member treats them in the order
 * guttersSeparatorBackground, identifierUnderCursor, identifierUnderCaret.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class ThreeStyles {

    public final TextStyle guttersSeparatorBackground;
    public final TextStyle identifierUnderCursor;
    public final TextStyle identifierUnderCaret;

    /**
     * identifierUnderCursor and identifierUnderCaret are distinct slots of the same type; passing
     * them in reverse compiles and stores each style in the other slot.
     */
    public ThreeStyles(TextStyle guttersSeparatorBackground, TextStyle identifierUnderCursor, TextStyle identifierUnderCaret) {
        this.guttersSeparatorBackground = guttersSeparatorBackground;
        this.identifierUnderCursor = identifierUnderCursor;
        this.identifierUnderCaret = identifierUnderCaret;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreeStyles)) return false;
        ThreeStyles that = (ThreeStyles) other;
        // Stops at the first differing slot; Intrinsics.areEqual treats two nulls as equal and
        // otherwise calls equals on this side's value.
        if (!Intrinsics.areEqual(guttersSeparatorBackground, that.guttersSeparatorBackground)) return false;
        if (!Intrinsics.areEqual(identifierUnderCursor, that.identifierUnderCursor)) return false;
        if (!Intrinsics.areEqual(identifierUnderCaret, that.identifierUnderCaret)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For slot hashes 2, 5 and 7 the result is (2*31+5)*31+7 = 67*31+7 = 2084.
        int result = Objects.hashCode(guttersSeparatorBackground);
        result = result * 31 + Objects.hashCode(identifierUnderCursor);
        result = result * 31 + Objects.hashCode(identifierUnderCaret);
        return result;
    }

    @Override
    public String toString() {
        return "ThreeStyles(" + "guttersSeparatorBackground=" + guttersSeparatorBackground + ", " + "identifierUnderCursor=" + identifierUnderCursor + ", " + "identifierUnderCaret=" + identifierUnderCaret + ')';
    }
}
