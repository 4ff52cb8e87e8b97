/*
 * Immutable value of three parameter-related styles, compared, hashed and printed field by field.
 * All four methods rely on the same field order, so reordering or adding a field means updating
 * each of them.
 */
package syntax.theme;

public final class ParameterColors {
    public final TextStyle lambdaExpressionDefaultParameter;
    public final TextStyle parameter;
    public final TextStyle typeParameter;

    /**
     * Stores the styles as given; hashCode needs all three non-null.
     */
    public ParameterColors(TextStyle lambdaExpressionDefaultParameter, TextStyle parameter, TextStyle typeParameter) {
        this.lambdaExpressionDefaultParameter = lambdaExpressionDefaultParameter;
        this.parameter = parameter;
        this.typeParameter = typeParameter;
    }

    @Override
    public final String toString() {
        // Output begins with "Parameters(" and lists the fields in constructor order.
        return "Parameters(lambdaExpressionDefaultParameter=" + lambdaExpressionDefaultParameter + ", parameter=" + parameter + ", typeParameter=" + typeParameter + ')';
    }

    @Override
    public final int hashCode() {
        // A null field throws here, while equals still accepts null fields through Intrinsics.areEqual.
        return (((lambdaExpressionDefaultParameter.hashCode() * 31) + parameter.hashCode()) * 31) + typeParameter.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Identity is handled above; here instanceof rejects null, then the three fields are
            // compared through Intrinsics.areEqual.
            return o instanceof ParameterColors
                    && kotlin.jvm.internal.Intrinsics.areEqual(lambdaExpressionDefaultParameter, ((ParameterColors) o).lambdaExpressionDefaultParameter)
                    && kotlin.jvm.internal.Intrinsics.areEqual(parameter, ((ParameterColors) o).parameter)
                    && kotlin.jvm.internal.Intrinsics.areEqual(typeParameter, ((ParameterColors) o).typeParameter);
        }
        return true;
    }
}
