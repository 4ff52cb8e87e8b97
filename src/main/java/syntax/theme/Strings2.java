/*
 * Immutable value holder for four string-related text styles, with field-by-field equality, a hash
 * that folds the fields in declaration order, and a readable text form.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import common.HashUtil;

public final class Strings2 {
    public final TextStyle gstring;
    public final TextStyle invalidStringEscape;
    public final TextStyle string;
    public final TextStyle validStringEscape;

    public Strings2(TextStyle gstring, TextStyle invalidStringEscape, TextStyle string, TextStyle validStringEscape) {
        super();
        this.gstring = gstring;
        this.invalidStringEscape = invalidStringEscape;
        this.string = string;
        this.validStringEscape = validStringEscape;
    }

    /**
     * Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, and the
     * method stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Strings2)) return false;

        Strings2 that = (Strings2) other;
        if (!Intrinsics.areEqual(this.gstring, that.gstring)) return false;
        if (!Intrinsics.areEqual(this.invalidStringEscape, that.invalidStringEscape)) return false;
        if (!Intrinsics.areEqual(this.string, that.string)) return false;
        return Intrinsics.areEqual(this.validStringEscape, that.validStringEscape);
    }

    /**
     * Seeds with gstring's hash times 31, combines the middle two fields through HashUtil.addHash
     * with multiplier 31, then adds validStringEscape's hash unmultiplied. gstring and
     * validStringEscape must be non-null, as hashCode is called on them directly.
     */
    @Override
    public final int hashCode() {
        int result = this.gstring.hashCode() * 31;
        result = HashUtil.addHash(this.invalidStringEscape, result, 31);
        result = HashUtil.addHash(this.string, result, 31);
        return result + this.validStringEscape.hashCode();
    }

    /**
     * The output is labelled Strings, not Strings2.
     */
    @Override
    public final String toString() {
        return "Strings(gstring="
                + this.gstring
                + ", invalidStringEscape="
                + this.invalidStringEscape
                + ", string="
                + this.string
                + ", validStringEscape="
                + this.validStringEscape
                + ")";
    }
}
