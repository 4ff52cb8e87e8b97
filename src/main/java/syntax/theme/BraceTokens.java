/*
 * Groups the three text styles for curly, round and square brackets into one immutable value.
 * Equality, hashing and the string form are each built from all three fields, which are read in
 * declaration order.
 */
package syntax.theme;

public final class BraceTokens  {

    public final TextStyle curlyBrackets;
    public final TextStyle parentheses;
    public final TextStyle squareBrackets;

    public BraceTokens(final TextStyle curlyBrackets, final TextStyle parentheses, final TextStyle squareBrackets) {
        this.curlyBrackets = curlyBrackets;
        this.parentheses = parentheses;
        this.squareBrackets = squareBrackets;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BraceTokens) {
                final BraceTokens that = (BraceTokens)other;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
                // first argument, so a null field does not throw here. The first mismatch returns
                // false.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.curlyBrackets, that.curlyBrackets)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parentheses, that.parentheses)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.squareBrackets, that.squareBrackets)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        // The field hashes a, b and c combine as 961*a + 31*b + c in wrapping int arithmetic. Each
        // field is dereferenced here, so a null field throws NullPointerException.
        int result = this.curlyBrackets.hashCode();
        result = result * 31 + this.parentheses.hashCode();
        return result * 31 + this.squareBrackets.hashCode();
    }


    @Override
    public String toString() {
        return "Braces(curlyBrackets=" + this.curlyBrackets + ", parentheses=" + this.parentheses +
                ", squareBrackets=" + this.squareBrackets + ')';
    }

}
