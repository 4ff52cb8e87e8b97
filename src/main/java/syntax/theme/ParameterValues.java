/*
 * Immutable group of current, defaultValue and highlighted styles. InlineHints holds it as its
 * parameters member, so it feeds that class's equality and hash.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterValues {

    public final TextStyle current;

    public final TextStyle defaultValue;

    public final TextStyle highlighted;

    /**
     * The second argument becomes defaultValue, which toString prints as default=.
     */
    public ParameterValues(TextStyle current,
                           TextStyle defaultValue,
                           TextStyle highlighted) {
        this.current = current;
        this.defaultValue = defaultValue;
        this.highlighted = highlighted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParameterValues)) return false;
        ParameterValues parameterValues = (ParameterValues) other;
        // Each check is null-safe, and the first differing field returns false.
        if (!Intrinsics.areEqual(current, parameterValues.current)) return false;
        if (!Intrinsics.areEqual(defaultValue, parameterValues.defaultValue)) return false;
        if (!Intrinsics.areEqual(highlighted, parameterValues.highlighted)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // A null field throws NullPointerException. Hashes 1, 2, 3 give 1026, while swapping
        // current and highlighted gives 3*961+2*31+1 = 2946.
        result = current.hashCode();
        result = result * 31 + defaultValue.hashCode();
        result = result * 31 + highlighted.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // This shares the Parameters(...) label with MacroParameters.
        return "Parameters(" +
            "current=" + current + ", " +
            "default=" + defaultValue + ", " +
            "highlighted=" + highlighted +
        ')';
    }

}
