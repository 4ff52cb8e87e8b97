/*
 * Pairs one style for documentation tags with one for documentation text, as an immutable value
 * with field-wise equals, hashCode and toString.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Docstring {
    public final TextStyle tag;
    public final TextStyle text;

    public Docstring(TextStyle tag, TextStyle text) {
        this.tag = tag;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Docstring)) {
            return false;
        }
        Docstring that = (Docstring) other;
        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes tag*31 + text. Hashes 1 and 2 give 31 + 2 = 33, while swapped hashes give 63,
        // so field order affects the result.
        int result = this.tag.hashCode();
        return this.text.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Docstring(tag=");
        sb.append(this.tag);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }
}
