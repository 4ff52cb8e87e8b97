/*
 * Groups the styles for extern, global and local variables into an immutable value whose equals,
 * hashCode and toString are all derived from those three fields.
 */
package syntax.theme;

public final class VariableTokens {

    public final TextStyle extern;
    public final TextStyle global;
    public final TextStyle local;

    public VariableTokens(TextStyle extern, TextStyle global, TextStyle local) {
        this.extern = extern;
        this.global = global;
        this.local = local;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof VariableTokens) {
                final VariableTokens that = (VariableTokens)other;
                // Fields are compared in declaration order with null-safe equality. The method
                // returns true only when other is this instance or all three fields match.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extern, that.extern)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.global, that.global)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.local, that.local)) {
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
        // Yields 961*hash(extern) + 31*hash(global) + hash(local) in wrapping int arithmetic. A
        // null field throws NullPointerException.
        int result = this.extern.hashCode();
        result = result * 31 + this.global.hashCode();
        return result * 31 + this.local.hashCode();
    }


    @Override
    public String toString() {
        return "Variables(extern=" + this.extern + ", global=" + this.global + ", local=" + this.local + ')';
    }
}
