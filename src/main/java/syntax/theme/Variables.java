/*
 * Holds the styles for plain local variables and for reassigned local variables as an immutable
 * value with field-wise equality, hashing and printing.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Variables {
    public final TextStyle localVariable;
    public final TextStyle reassignedLocalVariable;

    /**
     * The first argument becomes localVariable and the second becomes reassignedLocalVariable.
     * Both are TextStyle, so a swap is not caught by the compiler.
     */
    public Variables(TextStyle variable, TextStyle variable2) {
        this.localVariable = variable;
        this.reassignedLocalVariable = variable2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Variables)) {
            return false;
        }
        Variables that = (Variables) other;
        if (!Intrinsics.areEqual(this.localVariable, that.localVariable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reassignedLocalVariable, that.reassignedLocalVariable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes localVariable*31 + reassignedLocalVariable. Hashes 2 and 7 give 62 + 7 = 69,
        // and both fields must be non-null.
        int result = this.localVariable.hashCode();
        return this.reassignedLocalVariable.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Variables(localVariable=");
        sb.append(this.localVariable);
        sb.append(", reassignedLocalVariable=");
        sb.append(this.reassignedLocalVariable);
        sb.append(')');
        return sb.toString();
    }
}
