/*
 * Pairs a general keyword style with a separate thisKeyword style, compared, hashed and printed as
 * one value in declared field order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class KeywordStyles2 {

    public final TextStyle keyword;
    public final TextStyle thisKeyword;

    public KeywordStyles2(TextStyle keyword, TextStyle thisKeyword) {
        this.keyword = keyword;
        this.thisKeyword = thisKeyword;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Also false for null.
        if (!(other instanceof KeywordStyles2)) return false;
        KeywordStyles2 that = (KeywordStyles2) other;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(keyword, that.keyword)) return false;
        if (!Intrinsics.areEqual(thisKeyword, that.thisKeyword)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Yields 31 * hash(keyword) + hash(thisKeyword), with null as 0; hashes 2 and 1 give 63.
        int result = Objects.hashCode(keyword);
        result = result * 31 + Objects.hashCode(thisKeyword);
        return result;
    }

    @Override
    public String toString() {
        return "KeywordStyles2(" + "keyword=" + keyword + ", " + "thisKeyword=" + thisKeyword + ')';
    }
}
