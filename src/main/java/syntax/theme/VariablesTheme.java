/*
 * Holds three text styles, for composed variables, variable declarations and variable usages, and
 * gives them value equality, a hash and a readable string form.
 */
package syntax.theme;

import common.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class VariablesTheme {
    // Properties
    public final TextStyle composedVariable;
    public final TextStyle variableDeclaration;
    public final TextStyle variableUsage;

    public VariablesTheme(TextStyle composedVariable, TextStyle variableDeclaration, TextStyle variableUsage) {
        this.composedVariable = composedVariable;
        this.variableDeclaration = variableDeclaration;
        this.variableUsage = variableUsage;
    }

    /**
     * Compares the fields in declaration order with Intrinsics.areEqual; the first unequal one
     * returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VariablesTheme)) return false;
        VariablesTheme that = (VariablesTheme) o;
        TextStyle thatComposedVariable = that.composedVariable;
        if (!Intrinsics.areEqual(composedVariable, thatComposedVariable)) return false;
        if (!Intrinsics.areEqual(variableDeclaration, that.variableDeclaration)) return false;
        if (!Intrinsics.areEqual(variableUsage, that.variableUsage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies composedVariable's hash by 31, folds in variableDeclaration through
        // HashUtil.accumulateHash, then adds variableUsage last with no multiply, the same shape
        // as the larger themes' hashes.
        int result = composedVariable.hashCode() * 31;
        result = HashUtil.accumulateHash(variableDeclaration, result, 31);
        return variableUsage.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints Variables(composedVariable=..., variableDeclaration=..., variableUsage=...), with
        // HashUtil.finishToString appending the last value and the closing parenthesis.
        return HashUtil.finishToString(new StringBuilder("Variables(composedVariable=").append(composedVariable)
                .append(", variableDeclaration=").append(variableDeclaration).append(", variableUsage="), variableUsage, ')');
    }
}
