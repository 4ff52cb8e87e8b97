/*
 * Holds three text styles for string contents, concatenation and escape sequences as one immutable
 * value compared, hashed and printed field by field.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class StringScopes {

    public final TextStyle characters;

    public final TextStyle concatenation;

    public final TextStyle escapeSequences;

    /**
     * Stores the three styles in parameter order. All share one type, so the order is not checked
     * by the compiler.
     */
    public StringScopes(final TextStyle characters, final TextStyle concatenation, final TextStyle escapeSequences) {
        this.characters = characters;
        this.concatenation = concatenation;
        this.escapeSequences = escapeSequences;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringScopes)) {
            return false;
        }
        final StringScopes o = (StringScopes) other;
        if (!Intrinsics.areEqual(this.characters, o.characters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.concatenation, o.concatenation)) {
            return false;
        }
        return Intrinsics.areEqual(this.escapeSequences, o.escapeSequences);
    }

    /**
     * characters supplies the seed hash, which is multiplied by 31 before HashUtil.combineHash
     * folds in concatenation. escapeSequences' hash is then added directly, so the first and last
     * fields must be non-null here.
     */
    @Override
    public int hashCode() {
        int hash = this.characters.hashCode();
        hash = HashUtil.combineHash(this.concatenation, hash * 31, 31);

        return hash + this.escapeSequences.hashCode();
    }

    @Override
    public String toString() {
        return "Strings(" + "characters=" + this.characters + ", " + "concatenation=" + this.concatenation + ", " + "escapeSequences=" + this.escapeSequences + ')';
    }
}
