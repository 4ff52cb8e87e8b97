/*
 * Immutable group of defaultValue, focused and hovered styles. InlineHints holds it as its
 * refactoringOptions member, so it takes part in that class's equality and hash.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class RefactoringOptions {

    public final TextStyle defaultValue;

    public final TextStyle focused;

    public final TextStyle hovered;

    /**
     * Arguments are stored by reference as given, without null checks.
     */
    public RefactoringOptions(TextStyle defaultValue,
                              TextStyle focused,
                              TextStyle hovered) {
        this.defaultValue = defaultValue;
        this.focused = focused;
        this.hovered = hovered;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefactoringOptions)) return false;
        RefactoringOptions refactoringOptions = (RefactoringOptions) other;
        // Each check is null-safe, and the fields are compared in declaration order, so the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(defaultValue, refactoringOptions.defaultValue)) return false;
        if (!Intrinsics.areEqual(focused, refactoringOptions.focused)) return false;
        if (!Intrinsics.areEqual(hovered, refactoringOptions.hovered)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // All three fields must be non-null. Hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
        result = defaultValue.hashCode();
        result = result * 31 + focused.hashCode();
        result = result * 31 + hovered.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // defaultValue is printed under the label default=, matching ParameterValues.
        return "RefactoringOptions(" +
            "default=" + defaultValue + ", " +
            "focused=" + focused + ", " +
            "hovered=" + hovered +
        ')';
    }

}
