/*
 * Holds eight styles for identifiers such as declarations, calls, labels, locals and parameters as
 * one value; construction, equality, hashing and printing all follow one field order, which a
 * change must keep in the four places.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class IdentifierStyles {

    /**
     * Fields may be null; nothing rejects null, and the methods below handle it.
     */
    public final TextStyle functionDeclaration;
    public final TextStyle globalFunctionCall;
    public final TextStyle functionCall;
    public final TextStyle staticMethodCall;
    public final TextStyle label;
    public final TextStyle methodDeclaration;
    public final TextStyle localVariable;
    public final TextStyle parameter;

    /**
     * All eight parameters share one type, so an argument swap compiles and swaps styles without
     * error.
     */
    public IdentifierStyles(TextStyle functionDeclaration, TextStyle globalFunctionCall, TextStyle functionCall, TextStyle staticMethodCall, TextStyle label, TextStyle methodDeclaration, TextStyle localVariable, TextStyle parameter) {
        this.functionDeclaration = functionDeclaration;
        this.globalFunctionCall = globalFunctionCall;
        this.functionCall = functionCall;
        this.staticMethodCall = staticMethodCall;
        this.label = label;
        this.methodDeclaration = methodDeclaration;
        this.localVariable = localVariable;
        this.parameter = parameter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null and, the class being final, for any other class.
        if (!(other instanceof IdentifierStyles)) return false;
        IdentifierStyles that = (IdentifierStyles) other;
        // Each field goes through the null-aware Intrinsics.areEqual; the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(functionDeclaration, that.functionDeclaration)) return false;
        if (!Intrinsics.areEqual(globalFunctionCall, that.globalFunctionCall)) return false;
        if (!Intrinsics.areEqual(functionCall, that.functionCall)) return false;
        if (!Intrinsics.areEqual(staticMethodCall, that.staticMethodCall)) return false;
        if (!Intrinsics.areEqual(label, that.label)) return false;
        if (!Intrinsics.areEqual(methodDeclaration, that.methodDeclaration)) return false;
        if (!Intrinsics.areEqual(localVariable, that.localVariable)) return false;
        if (!Intrinsics.areEqual(parameter, that.parameter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Accumulates result * 31 + next hash, with null as 0, so only parameter set with hash 2
        // yields 2, and only localVariable set with hash 2 yields 62; overflow wraps.
        int result = Objects.hashCode(functionDeclaration);
        result = result * 31 + Objects.hashCode(globalFunctionCall);
        result = result * 31 + Objects.hashCode(functionCall);
        result = result * 31 + Objects.hashCode(staticMethodCall);
        result = result * 31 + Objects.hashCode(label);
        result = result * 31 + Objects.hashCode(methodDeclaration);
        result = result * 31 + Objects.hashCode(localVariable);
        result = result * 31 + Objects.hashCode(parameter);
        return result;
    }

    @Override
    public String toString() {
        // Unset styles show as null in the output.
        return "IdentifierStyles(" + "functionDeclaration=" + functionDeclaration + ", " + "globalFunctionCall=" + globalFunctionCall + ", " + "functionCall=" + functionCall + ", " + "staticMethodCall=" + staticMethodCall + ", " + "label=" + label + ", " + "methodDeclaration=" + methodDeclaration + ", " + "localVariable=" + localVariable + ", " + "parameter=" + parameter + ')';
    }
}
