/*
 * Collects nine TextStyle slots into one value object. The constructor fixes them by position, and
 * equals, hashCode and toString each list the same nine fields in the same order, which new code
 * must follow when extending the group. Each slot is a full TextStyle, so it can carry font flags
 * as well as foreground, background and effect colours.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class TextColors {

    public final TextStyle defaultText;
    public final TextStyle deletedText;
    public final TextStyle foldedText;
    public final TextStyle foldedTextBorder;
    public final TextStyle hardWrapGuide;
    public final TextStyle readOnlyFragment;
    public final TextStyle softWrapSign;
    public final TextStyle unusedCode;
    public final TextStyle whitespaces;

    /**
     * The given TextStyle references are stored as is, nulls included, and all nine parameters
     * share one type, so argument order must match the field order.
     */
    public TextColors(TextStyle defaultText, TextStyle deletedText, TextStyle foldedText, TextStyle foldedTextBorder, TextStyle hardWrapGuide, TextStyle readOnlyFragment, TextStyle softWrapSign, TextStyle unusedCode, TextStyle whitespaces) {
        this.defaultText = defaultText;
        this.deletedText = deletedText;
        this.foldedText = foldedText;
        this.foldedTextBorder = foldedTextBorder;
        this.hardWrapGuide = hardWrapGuide;
        this.readOnlyFragment = readOnlyFragment;
        this.softWrapSign = softWrapSign;
        this.unusedCode = unusedCode;
        this.whitespaces = whitespaces;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextColors)) return false;
        TextColors that = (TextColors) other;
        // Checks field by field with an early exit; through Intrinsics.areEqual, null slots match
        // only null slots.
        if (!Intrinsics.areEqual(defaultText, that.defaultText)) return false;
        if (!Intrinsics.areEqual(deletedText, that.deletedText)) return false;
        if (!Intrinsics.areEqual(foldedText, that.foldedText)) return false;
        if (!Intrinsics.areEqual(foldedTextBorder, that.foldedTextBorder)) return false;
        if (!Intrinsics.areEqual(hardWrapGuide, that.hardWrapGuide)) return false;
        if (!Intrinsics.areEqual(readOnlyFragment, that.readOnlyFragment)) return false;
        if (!Intrinsics.areEqual(softWrapSign, that.softWrapSign)) return false;
        if (!Intrinsics.areEqual(unusedCode, that.unusedCode)) return false;
        if (!Intrinsics.areEqual(whitespaces, that.whitespaces)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A nine-step hash with multiplier 31 in field order; since equal groups have equal slots
        // and TextStyle.hashCode is built from the same values its equals compares, equal groups
        // always get equal hashes.
        int result = Objects.hashCode(defaultText);
        result = result * 31 + Objects.hashCode(deletedText);
        result = result * 31 + Objects.hashCode(foldedText);
        result = result * 31 + Objects.hashCode(foldedTextBorder);
        result = result * 31 + Objects.hashCode(hardWrapGuide);
        result = result * 31 + Objects.hashCode(readOnlyFragment);
        result = result * 31 + Objects.hashCode(softWrapSign);
        result = result * 31 + Objects.hashCode(unusedCode);
        result = result * 31 + Objects.hashCode(whitespaces);
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null slots as "null" and each TextStyle through its own toString.
        return "TextColors(" + "defaultText=" + defaultText + ", " + "deletedText=" + deletedText + ", " + "foldedText=" + foldedText + ", " + "foldedTextBorder=" + foldedTextBorder + ", " + "hardWrapGuide=" + hardWrapGuide + ", " + "readOnlyFragment=" + readOnlyFragment + ", " + "softWrapSign=" + softWrapSign + ", " + "unusedCode=" + unusedCode + ", " + "whitespaces=" + whitespaces + ')';
    }
}
