/*
 * Wraps a single text style so it can be compared, hashed and printed as a value.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class InvalidEscapeStyle {

    public final TextStyle style;

    public InvalidEscapeStyle(TextStyle style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null and other types fail here.
        if (!(other instanceof InvalidEscapeStyle)) return false;
        InvalidEscapeStyle that = (InvalidEscapeStyle) other;
        // Null-aware, so two instances holding null are equal.
        if (!Intrinsics.areEqual(style, that.style)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Just the style's hash, or 0 when it is null.
        int result = Objects.hashCode(style);
        return result;
    }

    @Override
    public String toString() {
        return "InvalidEscapeStyle(" + "style=" + style + ')';
    }
}
