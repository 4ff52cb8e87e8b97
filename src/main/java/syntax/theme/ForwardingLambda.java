/*
 * Holds two text styles, one for directives and one for include strings, as a value object whose
 * equals, hashCode and toString all read both fields in order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class ForwardingLambda {

    public final TextStyle directive;
    public final TextStyle includeString;

    public ForwardingLambda(TextStyle directive, TextStyle includeString) {
        this.directive = directive;
        this.includeString = includeString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForwardingLambda)) return false;
        ForwardingLambda that = (ForwardingLambda) other;
        // Two nulls count as equal; otherwise the left field's equals decides. A mismatch here
        // skips the second comparison.
        if (!Intrinsics.areEqual(directive, that.directive)) return false;
        if (!Intrinsics.areEqual(includeString, that.includeString)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Yields 31*h(directive) + h(includeString), with nulls as 0. Hashes 1 and 0 give 31, the
        // same as hashes 0 and 31, so distinct pairs can collide.
        int result = Objects.hashCode(directive);
        result = result * 31 + Objects.hashCode(includeString);
        return result;
    }

    @Override
    public String toString() {
        return "ForwardingLambda(" + "directive=" + directive + ", " + "includeString=" + includeString + ')';
    }
}
