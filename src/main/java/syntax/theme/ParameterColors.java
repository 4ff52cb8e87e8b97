package syntax.theme;

/**
 * Parameter styles, compared field by field, with equality and hash covering all three fields.
 */
public final class ParameterColors {
    public final TextStyle lambdaExpressionDefaultParameter;
    public final TextStyle parameter;
    public final TextStyle typeParameter;

    public ParameterColors(TextStyle lambdaExpressionDefaultParameter, TextStyle parameter, TextStyle typeParameter) {
        this.lambdaExpressionDefaultParameter = lambdaExpressionDefaultParameter;
        this.parameter = parameter;
        this.typeParameter = typeParameter;
    }

    @Override
    public final String toString() {
        return "Parameters(lambdaExpressionDefaultParameter=" + lambdaExpressionDefaultParameter + ", parameter=" + parameter + ", typeParameter=" + typeParameter + ')';
    }

    @Override
    public final int hashCode() {
        // A null field throws here, while equals still accepts null fields through g7.j_2.a.
        return (((lambdaExpressionDefaultParameter.hashCode() * 31) + parameter.hashCode()) * 31) + typeParameter.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ParameterColors
                    && g7.j_2.a(lambdaExpressionDefaultParameter, ((ParameterColors) o).lambdaExpressionDefaultParameter)
                    && g7.j_2.a(parameter, ((ParameterColors) o).parameter)
                    && g7.j_2.a(typeParameter, ((ParameterColors) o).typeParameter);
        }
        return true;
    }
}
