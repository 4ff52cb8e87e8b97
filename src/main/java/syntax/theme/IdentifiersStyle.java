/*
 * Collects ten identifier-related styles, from variables and constants to escapes and
 * interpolation, into one value whose constructor, equals, hashCode and toString follow the same
 * field order; that order must stay aligned across all four when fields change.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class IdentifiersStyle {

    /**
     * Each field is final and may be null.
     */
    public final TextStyle variables;
    public final TextStyle parameterHint;
    public final TextStyle constants;
    public final TextStyle typeName;
    public final TextStyle operator;
    public final TextStyle escape;
    public final TextStyle functionName;
    public final TextStyle typeKeyword;
    public final TextStyle thisVariable;
    public final TextStyle interpolation;

    /**
     * Ten parameters of one type: positional mistakes compile, so callers must match the declared
     * order.
     */
    public IdentifiersStyle(TextStyle variables, TextStyle parameterHint, TextStyle constants, TextStyle typeName, TextStyle operator, TextStyle escape, TextStyle functionName, TextStyle typeKeyword, TextStyle thisVariable, TextStyle interpolation) {
        this.variables = variables;
        this.parameterHint = parameterHint;
        this.constants = constants;
        this.typeName = typeName;
        this.operator = operator;
        this.escape = escape;
        this.functionName = functionName;
        this.typeKeyword = typeKeyword;
        this.thisVariable = thisVariable;
        this.interpolation = interpolation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Fails for null and for other classes, since the class is final.
        if (!(other instanceof IdentifiersStyle)) return false;
        IdentifiersStyle that = (IdentifiersStyle) other;
        // Intrinsics.areEqual gives true for two nulls and otherwise delegates to equals; the walk
        // stops at the first mismatch.
        if (!Intrinsics.areEqual(variables, that.variables)) return false;
        if (!Intrinsics.areEqual(parameterHint, that.parameterHint)) return false;
        if (!Intrinsics.areEqual(constants, that.constants)) return false;
        if (!Intrinsics.areEqual(typeName, that.typeName)) return false;
        if (!Intrinsics.areEqual(operator, that.operator)) return false;
        if (!Intrinsics.areEqual(escape, that.escape)) return false;
        if (!Intrinsics.areEqual(functionName, that.functionName)) return false;
        if (!Intrinsics.areEqual(typeKeyword, that.typeKeyword)) return false;
        if (!Intrinsics.areEqual(thisVariable, that.thisVariable)) return false;
        if (!Intrinsics.areEqual(interpolation, that.interpolation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each of the nine steps multiplies by 31, so variables carries weight 31^9 and the sum
        // wraps in int range; only interpolation set with hash 4 gives 4, only thisVariable set
        // with hash 4 gives 124, and all null gives 0.
        int result = Objects.hashCode(variables);
        result = result * 31 + Objects.hashCode(parameterHint);
        result = result * 31 + Objects.hashCode(constants);
        result = result * 31 + Objects.hashCode(typeName);
        result = result * 31 + Objects.hashCode(operator);
        result = result * 31 + Objects.hashCode(escape);
        result = result * 31 + Objects.hashCode(functionName);
        result = result * 31 + Objects.hashCode(typeKeyword);
        result = result * 31 + Objects.hashCode(thisVariable);
        result = result * 31 + Objects.hashCode(interpolation);
        return result;
    }

    @Override
    public String toString() {
        // Each style is printed through string concatenation, with null shown as the word null.
        return "IdentifiersStyle(" + "variables=" + variables + ", " + "parameterHint=" + parameterHint + ", " + "constants=" + constants + ", " + "typeName=" + typeName + ", " + "operator=" + operator + ", " + "escape=" + escape + ", " + "functionName=" + functionName + ", " + "typeKeyword=" + typeKeyword + ", " + "thisVariable=" + thisVariable + ", " + "interpolation=" + interpolation + ')';
    }
}
