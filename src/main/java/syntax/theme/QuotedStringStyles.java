/*
 * Combines two plain TextStyle slots with an EscapeSequence and a FormatStyles value into one
 * comparable unit. equals delegates to each part's own equals through Intrinsics.areEqual, so how
 * escape and format compare depends on those types.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class QuotedStringStyles {

    public final TextStyle binary;
    public final EscapeSequence escape;
    public final FormatStyles format;
    public final TextStyle text;

    /**
     * The parameters have mixed types, so only binary and text can be swapped by mistake without a
     * compile error.
     */
    public QuotedStringStyles(TextStyle binary, EscapeSequence escape, FormatStyles format, TextStyle text) {
        this.binary = binary;
        this.escape = escape;
        this.format = format;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuotedStringStyles)) return false;
        QuotedStringStyles that = (QuotedStringStyles) other;
        if (!Intrinsics.areEqual(binary, that.binary)) return false;
        if (!Intrinsics.areEqual(escape, that.escape)) return false;
        if (!Intrinsics.areEqual(format, that.format)) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes binary, escape, format and text in that order, each null part contributing 0.
        int result = Objects.hashCode(binary);
        result = result * 31 + Objects.hashCode(escape);
        result = result * 31 + Objects.hashCode(format);
        result = result * 31 + Objects.hashCode(text);
        return result;
    }

    @Override
    public String toString() {
        return "QuotedStringStyles(" + "binary=" + binary + ", " + "escape=" + escape + ", " + "format=" + format + ", " + "text=" + text + ')';
    }
}
