/*
 * Carries eleven text styles for the roles an identifier or call can play, such as constants,
 * declarations, variables and parameters. It keeps separate styles for reassigned locals and
 * reassigned parameters. The constructor sets every field, and equals, hashCode and toString all
 * follow the same declaration order, which keeps the three consistent. Any added field has to be
 * threaded through all four places.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class FunctionPalette {

    public final TextStyle constant;
    public final TextStyle functionCall;
    public final TextStyle functionCallArguments;
    public final TextStyle functionDeclaration;
    public final TextStyle globalVariable;
    public final TextStyle label;
    public final TextStyle localVariable;
    public final TextStyle parameter;
    public final TextStyle predefinedSymbol;
    public final TextStyle reassignedLocalVariable;
    public final TextStyle reassignedParameter;

    /**
     * There are eleven TextStyle parameters in a row, so the compiler cannot catch transposed
     * arguments. Each value, null included, is stored as given.
     */
    public FunctionPalette(TextStyle constant, TextStyle functionCall, TextStyle functionCallArguments, TextStyle functionDeclaration, TextStyle globalVariable, TextStyle label, TextStyle localVariable, TextStyle parameter, TextStyle predefinedSymbol, TextStyle reassignedLocalVariable, TextStyle reassignedParameter) {
        this.constant = constant;
        this.functionCall = functionCall;
        this.functionCallArguments = functionCallArguments;
        this.functionDeclaration = functionDeclaration;
        this.globalVariable = globalVariable;
        this.label = label;
        this.localVariable = localVariable;
        this.parameter = parameter;
        this.predefinedSymbol = predefinedSymbol;
        this.reassignedLocalVariable = reassignedLocalVariable;
        this.reassignedParameter = reassignedParameter;
    }

    @Override
    public boolean equals(Object other) {
        // When both references are the same, this returns true without reading any field.
        if (this == other) return true;
        // The class is final, so instanceof accepts only FunctionPalette and rejects null.
        if (!(other instanceof FunctionPalette)) return false;
        FunctionPalette that = (FunctionPalette) other;
        // Fields are checked in declaration order with Intrinsics.areEqual, under which null
        // equals only null. The first mismatch returns false.
        if (!Intrinsics.areEqual(constant, that.constant)) return false;
        if (!Intrinsics.areEqual(functionCall, that.functionCall)) return false;
        if (!Intrinsics.areEqual(functionCallArguments, that.functionCallArguments)) return false;
        if (!Intrinsics.areEqual(functionDeclaration, that.functionDeclaration)) return false;
        if (!Intrinsics.areEqual(globalVariable, that.globalVariable)) return false;
        if (!Intrinsics.areEqual(label, that.label)) return false;
        if (!Intrinsics.areEqual(localVariable, that.localVariable)) return false;
        if (!Intrinsics.areEqual(parameter, that.parameter)) return false;
        if (!Intrinsics.areEqual(predefinedSymbol, that.predefinedSymbol)) return false;
        if (!Intrinsics.areEqual(reassignedLocalVariable, that.reassignedLocalVariable)) return false;
        if (!Intrinsics.areEqual(reassignedParameter, that.reassignedParameter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eleven field hashes as result*31 plus the next hash, starting from the first
        // field and treating null as 0. The first field ends up scaled by 31 to the tenth power,
        // so overflow wraps freely, and an all-null palette hashes to 0.
        int result = Objects.hashCode(constant);
        result = result * 31 + Objects.hashCode(functionCall);
        result = result * 31 + Objects.hashCode(functionCallArguments);
        result = result * 31 + Objects.hashCode(functionDeclaration);
        result = result * 31 + Objects.hashCode(globalVariable);
        result = result * 31 + Objects.hashCode(label);
        result = result * 31 + Objects.hashCode(localVariable);
        result = result * 31 + Objects.hashCode(parameter);
        result = result * 31 + Objects.hashCode(predefinedSymbol);
        result = result * 31 + Objects.hashCode(reassignedLocalVariable);
        result = result * 31 + Objects.hashCode(reassignedParameter);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, with null fields shown as null.
        return "FunctionPalette(" + "constant=" + constant + ", " + "functionCall=" + functionCall + ", " + "functionCallArguments=" + functionCallArguments + ", " + "functionDeclaration=" + functionDeclaration + ", " + "globalVariable=" + globalVariable + ", " + "label=" + label + ", " + "localVariable=" + localVariable + ", " + "parameter=" + parameter + ", " + "predefinedSymbol=" + predefinedSymbol + ", " + "reassignedLocalVariable=" + reassignedLocalVariable + ", " + "reassignedParameter=" + reassignedParameter + ')';
    }
}
