/*
 * Pairs the escape-sequence styles with the plain string-text style as a value object; equals,
 * hashCode and toString use both fields.
 */
package syntax.theme;

import common.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StringsTheme {
    // Properties
    public final EscapeSequence escapeSequence;
    public final TextStyle stringText;

    public StringsTheme(EscapeSequence escapeSequence, TextStyle stringText) {
        this.escapeSequence = escapeSequence;
        this.stringText = stringText;
    }

    /**
     * Equal when both fields match under Intrinsics.areEqual, which also counts two nulls as
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringsTheme)) return false;
        StringsTheme that = (StringsTheme) o;
        EscapeSequence thatEscapeSequence = that.escapeSequence;
        if (!Intrinsics.areEqual(this.escapeSequence, thatEscapeSequence)) return false;
        if (!Intrinsics.areEqual(stringText, that.stringText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based combine: with field hashes 2 and 5, the result is 31 * 2 + 5 = 67.
        int result = escapeSequence.hashCode();
        result = 31 * result + (stringText.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Builds Strings(escapeSequence=..., stringText=...), passing the last value and the
        // closing parenthesis to HashUtil.finishToString.
        return HashUtil.finishToString(new StringBuilder("Strings(escapeSequence=").append(escapeSequence)
                .append(", stringText="), stringText, ')');
    }
}
