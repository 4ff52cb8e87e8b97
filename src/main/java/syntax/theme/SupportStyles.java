/*
 * Holds two TextStyle slots, function and variable, and gives them value equality and a matching
 * hash.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class SupportStyles {

    public final TextStyle function;
    public final TextStyle variable;

    public SupportStyles(TextStyle function, TextStyle variable) {
        this.function = function;
        this.variable = variable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SupportStyles)) return false;
        SupportStyles that = (SupportStyles) other;
        // Both slots must match, null-safely, for equality; the first mismatch returns false.
        if (!Intrinsics.areEqual(function, that.function)) return false;
        if (!Intrinsics.areEqual(variable, that.variable)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is function's hash times 31 plus variable's; with only variable set and hashing
        // to 9, the result is 9.
        int result = Objects.hashCode(function);
        result = result * 31 + Objects.hashCode(variable);
        return result;
    }

    @Override
    public String toString() {
        return "SupportStyles(" + "function=" + function + ", " + "variable=" + variable + ')';
    }
}
