/*
 * Groups six TextStyle values (braces, brackets, closureArrow, gstringBraces, operatorSign,
 * parentheses) into a value object whose equals, hashCode and toString read them in that order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class BracesOperatorStyles {

    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle closureArrow;
    public final TextStyle gstringBraces;
    public final TextStyle operatorSign;
    public final TextStyle parentheses;

    /**
     * Keeps each argument as passed; null is allowed and is later handled by the null-safe
     * comparisons.
     */
    public BracesOperatorStyles(TextStyle braces, TextStyle brackets, TextStyle closureArrow, TextStyle gstringBraces, TextStyle operatorSign, TextStyle parentheses) {
        this.braces = braces;
        this.brackets = brackets;
        this.closureArrow = closureArrow;
        this.gstringBraces = gstringBraces;
        this.operatorSign = operatorSign;
        this.parentheses = parentheses;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Fails for null and for every other class, including BracesAndOperatorsStyles with its
        // overlapping field names, so groups of different types never compare equal.
        if (!(other instanceof BracesOperatorStyles)) return false;
        BracesOperatorStyles that = (BracesOperatorStyles) other;
        // Each field is compared null-safely: both null is a match, one null is not, and otherwise
        // TextStyle.equals decides. The first mismatch returns false.
        if (!Intrinsics.areEqual(braces, that.braces)) return false;
        if (!Intrinsics.areEqual(brackets, that.brackets)) return false;
        if (!Intrinsics.areEqual(closureArrow, that.closureArrow)) return false;
        if (!Intrinsics.areEqual(gstringBraces, that.gstringBraces)) return false;
        if (!Intrinsics.areEqual(operatorSign, that.operatorSign)) return false;
        if (!Intrinsics.areEqual(parentheses, that.parentheses)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A six-step fold in which each step is result × 31 + next hash, with null hashing as 0.
        // If only parentheses is set, with hash 4, the result is 4.
        int result = Objects.hashCode(braces);
        result = result * 31 + Objects.hashCode(brackets);
        result = result * 31 + Objects.hashCode(closureArrow);
        result = result * 31 + Objects.hashCode(gstringBraces);
        result = result * 31 + Objects.hashCode(operatorSign);
        result = result * 31 + Objects.hashCode(parentheses);
        return result;
    }

    @Override
    public String toString() {
        return "BracesOperatorStyles(" + "braces=" + braces + ", " + "brackets=" + brackets + ", " + "closureArrow=" + closureArrow + ", " + "gstringBraces=" + gstringBraces + ", " + "operatorSign=" + operatorSign + ", " + "parentheses=" + parentheses + ')';
    }
}
