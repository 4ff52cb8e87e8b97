/*
 * Holds three full TextStyle values, each with font flags as well as colours, and compares and
 * hashes them in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class SearchResultsColors {

    public final TextStyle caseSensitiveMatch;
    public final TextStyle excluded;
    public final TextStyle separatorPaneBorder;

    /**
     * Arguments are stored by position as given, nulls included; all three share one type, so the
     * order caseSensitiveMatch, excluded, separatorPaneBorder must be followed at every call.
     */
    public SearchResultsColors(TextStyle caseSensitiveMatch, TextStyle excluded, TextStyle separatorPaneBorder) {
        this.caseSensitiveMatch = caseSensitiveMatch;
        this.excluded = excluded;
        this.separatorPaneBorder = separatorPaneBorder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResultsColors)) return false;
        SearchResultsColors that = (SearchResultsColors) other;
        if (!Intrinsics.areEqual(caseSensitiveMatch, that.caseSensitiveMatch)) return false;
        if (!Intrinsics.areEqual(excluded, that.excluded)) return false;
        if (!Intrinsics.areEqual(separatorPaneBorder, that.separatorPaneBorder)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With hashes a, b and c for the three slots, the result is (a*31 + b)*31 + c, that is
        // 961a + 31b + c in wrapping int arithmetic.
        int result = Objects.hashCode(caseSensitiveMatch);
        result = result * 31 + Objects.hashCode(excluded);
        result = result * 31 + Objects.hashCode(separatorPaneBorder);
        return result;
    }

    @Override
    public String toString() {
        return "SearchResultsColors(" + "caseSensitiveMatch=" + caseSensitiveMatch + ", " + "excluded=" + excluded + ", " + "separatorPaneBorder=" + separatorPaneBorder + ')';
    }
}
