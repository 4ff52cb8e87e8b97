/*
 * Pairs two TextStyle slots, structuralSearchResultsUp then structuralSearchResultsDown, as one
 * value with equality and a hash over both.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class TwoStyles {

    public final TextStyle structuralSearchResultsUp;
    public final TextStyle structuralSearchResultsDown;

    /**
     * Both parameters are TextStyle, so swapping them compiles; the resulting object is unequal to
     * the intended one unless both styles are equal.
     */
    public TwoStyles(TextStyle structuralSearchResultsUp, TextStyle structuralSearchResultsDown) {
        this.structuralSearchResultsUp = structuralSearchResultsUp;
        this.structuralSearchResultsDown = structuralSearchResultsDown;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TwoStyles)) return false;
        TwoStyles that = (TwoStyles) other;
        if (!Intrinsics.areEqual(structuralSearchResultsUp, that.structuralSearchResultsUp)) return false;
        if (!Intrinsics.areEqual(structuralSearchResultsDown, that.structuralSearchResultsDown)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is order-sensitive: an up hash of 1 and a down hash of 2 give 33, while the
        // reversed assignment gives 63, so swapped pairs usually land in different buckets.
        int result = Objects.hashCode(structuralSearchResultsUp);
        result = result * 31 + Objects.hashCode(structuralSearchResultsDown);
        return result;
    }

    @Override
    public String toString() {
        return "TwoStyles(" + "structuralSearchResultsUp=" + structuralSearchResultsUp + ", " + "structuralSearchResultsDown=" + structuralSearchResultsDown + ')';
    }
}
