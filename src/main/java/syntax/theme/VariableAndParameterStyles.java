/*
 * Holds four text styles for local variables and parameters, each in a plain and a reassigned
 * form, and compares, hashes and prints them field by field.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class VariableAndParameterStyles {
    public final TextStyle localVariable;
    public final TextStyle parameter;
    public final TextStyle reassignedLocalVariable;
    public final TextStyle reassignedParameter;

public VariableAndParameterStyles(TextStyle localVariable, TextStyle parameter, TextStyle reassignedLocalVariable, TextStyle reassignedParameter) {
        this.localVariable = localVariable;this.parameter = parameter;this.reassignedLocalVariable = reassignedLocalVariable;this.reassignedParameter = reassignedParameter;
}

/**
 * This is an identity check, then a type check, then a null-safe comparison of each field in
 * declaration order. It returns false at the first difference.
 */
public @Override boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VariableAndParameterStyles)) {
            return false;
        }
        final VariableAndParameterStyles that = (VariableAndParameterStyles)o;
        if (!Intrinsics.areEqual(this.localVariable, that.localVariable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, that.parameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reassignedLocalVariable, that.reassignedLocalVariable)) {
            return false;
        }
        return Intrinsics.areEqual(this.reassignedParameter, that.reassignedParameter);
}

public @Override int hashCode() {
        // The four field hashes are folded with multiplier 31 in declaration order, and int
        // overflow wraps. Every field must be non-null, or this throws NullPointerException.
        return ((this.localVariable.hashCode() * 31 + this.parameter.hashCode()) * 31 + this.reassignedLocalVariable.hashCode()) * 31 + this.reassignedParameter.hashCode();
}

public @Override String toString() {
        // The printed label is "VariablesAndParameters" rather than the class name.
        return "VariablesAndParameters(localVariable=" + this.localVariable + ", parameter=" + this.parameter + ", reassignedLocalVariable=" + this.reassignedLocalVariable + ", reassignedParameter=" + this.reassignedParameter + ')';
}
}
