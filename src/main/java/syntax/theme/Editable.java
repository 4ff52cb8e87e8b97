/*
 * Pairs two text styles, one for parameters and one for preprocessor parameters, as a value object
 * whose equals, hashCode and toString all use both fields.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class Editable {

    public final TextStyle parameter;
    public final TextStyle preprocessorParameter;

    public Editable(TextStyle parameter, TextStyle preprocessorParameter) {
        this.parameter = parameter;
        this.preprocessorParameter = preprocessorParameter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Editable)) return false;
        Editable that = (Editable) other;
        // areEqual lets a null field match a null field. A mismatch in the first field returns
        // before the second is read.
        if (!Intrinsics.areEqual(parameter, that.parameter)) return false;
        if (!Intrinsics.areEqual(preprocessorParameter, that.preprocessorParameter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31*h(parameter) + h(preprocessorParameter), with nulls counted as 0. For
        // hashes 2 and 5 that is 67.
        int result = Objects.hashCode(parameter);
        result = result * 31 + Objects.hashCode(preprocessorParameter);
        return result;
    }

    @Override
    public String toString() {
        return "Editable(" + "parameter=" + parameter + ", " + "preprocessorParameter=" + preprocessorParameter + ')';
    }
}
