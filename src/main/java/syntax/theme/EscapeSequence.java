/*
 * Holds the styles for valid and invalid escape sequences inside string literals, as an immutable
 * value with field-wise equals, hashCode and toString.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class EscapeSequence {
    public final TextStyle invalid;
    public final TextStyle valid;

    /**
     * The invalid style comes first in the argument list, ahead of valid.
     */
    public EscapeSequence(TextStyle invalid, TextStyle valid) {
        this.invalid = invalid;
        this.valid = valid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EscapeSequence)) {
            return false;
        }
        EscapeSequence that = (EscapeSequence) other;
        if (!Intrinsics.areEqual(this.invalid, that.invalid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valid, that.valid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes invalid*31 + valid. Hashes 4 and 5 give 124 + 5 = 129, and both fields must be
        // non-null.
        int result = this.invalid.hashCode();
        return this.valid.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EscapeSequence(invalid=");
        sb.append(this.invalid);
        sb.append(", valid=");
        sb.append(this.valid);
        sb.append(')');
        return sb.toString();
    }
}
