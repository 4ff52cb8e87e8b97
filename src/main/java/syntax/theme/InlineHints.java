/*
 * Bundles four inline-hint styles into one immutable value: a default style, a nested
 * ParameterValues group, a nested RefactoringOptions group, and a style for text without
 * background. Equality and hashing reach into the nested groups through their own equals and
 * hashCode, so two InlineHints match only when every style inside the nested groups matches too.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class InlineHints {

    public final TextStyle defaults;

    public final ParameterValues parameters;

    public final RefactoringOptions refactoringOptions;

    public final TextStyle textWithoutBackground;

    /**
     * Arguments are stored by reference as given, with no null checks and no copying of the nested
     * groups.
     */
    public InlineHints(TextStyle defaults,
                       ParameterValues parameters,
                       RefactoringOptions refactoringOptions,
                       TextStyle textWithoutBackground) {
        this.defaults = defaults;
        this.parameters = parameters;
        this.refactoringOptions = refactoringOptions;
        this.textWithoutBackground = textWithoutBackground;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InlineHints)) return false;
        InlineHints inlineHints = (InlineHints) other;
        if (!Intrinsics.areEqual(defaults, inlineHints.defaults)) return false;
        // The nested groups are compared through ParameterValues.equals and
        // RefactoringOptions.equals, each of which compares three styles.
        if (!Intrinsics.areEqual(parameters, inlineHints.parameters)) return false;
        if (!Intrinsics.areEqual(refactoringOptions, inlineHints.refactoringOptions)) return false;
        if (!Intrinsics.areEqual(textWithoutBackground, inlineHints.textWithoutBackground)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Every field must be non-null. For field hashes 1, 2, 3, 4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810, and larger values wrap around in int arithmetic.
        result = defaults.hashCode();
        result = result * 31 + parameters.hashCode();
        result = result * 31 + refactoringOptions.hashCode();
        result = result * 31 + textWithoutBackground.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The defaults field is printed under the label default=.
        return "InlineHints(" +
            "default=" + defaults + ", " +
            "parameters=" + parameters + ", " +
            "refactoringOptions=" + refactoringOptions + ", " +
            "textWithoutBackground=" + textWithoutBackground +
        ')';
    }

}
