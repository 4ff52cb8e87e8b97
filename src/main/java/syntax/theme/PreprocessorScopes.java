package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class PreprocessorScopes {

    public final TextStyle directive;
    public final TextStyle pragma;

    public PreprocessorScopes(TextStyle directive, TextStyle pragma) {
        this.directive = directive;
        this.pragma = pragma;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreprocessorScopes)) return false;
        PreprocessorScopes that = (PreprocessorScopes) other;
        if (!Intrinsics.areEqual(directive, that.directive)) return false;
        if (!Intrinsics.areEqual(pragma, that.pragma)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(directive);
        result = result * 31 + Objects.hashCode(pragma);
        return result;
    }

    @Override
    public String toString() {
        return "PreprocessorScopes(" + "directive=" + directive + ", " + "pragma=" + pragma + ')';
    }
}
