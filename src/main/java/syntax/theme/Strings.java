/*
 * Holds the escape-sequence styles and the plain string-text style as one immutable value. It is
 * compared, hashed and printed field by field and is read by JavaTheme.apply.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    public final EscapeSequence escapeSequence;
    public final TextStyle stringText;

    /**
     * The escape-sequence group comes first and the text style second.
     */
    public Strings(EscapeSequence selectorStyles, TextStyle str) {
        this.escapeSequence = selectorStyles;
        this.stringText = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Strings)) {
            return false;
        }
        Strings that = (Strings) other;
        if (!Intrinsics.areEqual(this.escapeSequence, that.escapeSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stringText, that.stringText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes escapeSequence*31 + stringText, where the first term already combines the valid
        // and invalid escape styles. Neither field may be null.
        int result = this.escapeSequence.hashCode();
        return this.stringText.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Strings(escapeSequence=");
        sb.append(this.escapeSequence);
        sb.append(", stringText=");
        sb.append(this.stringText);
        sb.append(')');
        return sb.toString();
    }
}
