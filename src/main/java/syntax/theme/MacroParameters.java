/*
 * Immutable pair of a macroParameter style and a parameter style, compared and hashed over both
 * fields.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class MacroParameters {

    public final TextStyle macroParameter;

    public final TextStyle parameter;

    public MacroParameters(TextStyle macroParameter,
                           TextStyle parameter) {
        this.macroParameter = macroParameter;
        this.parameter = parameter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MacroParameters)) return false;
        MacroParameters macroParameters = (MacroParameters) other;
        // areEqual returns true for two nulls, so instances holding null fields can compare equal
        // even though hashCode cannot handle them.
        if (!Intrinsics.areEqual(macroParameter, macroParameters.macroParameter)) return false;
        if (!Intrinsics.areEqual(parameter, macroParameters.parameter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // A null field throws NullPointerException. Hashes 1 and 2 give 1*31+2 = 33.
        result = macroParameter.hashCode();
        result = result * 31 + parameter.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled Parameters(...), the same label ParameterValues prints, so only
        // the field names tell the two apart in output.
        return "Parameters(" +
            "macroParameter=" + macroParameter + ", " +
            "parameter=" + parameter +
        ')';
    }

}
