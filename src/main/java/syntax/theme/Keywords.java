/*
 * Immutable pair of styles, one held in thisKeyword and one in keyword, with equality and a
 * 31-based hash taken over both fields.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Keywords {

    public final TextStyle thisKeyword;

    public final TextStyle keyword;

    public Keywords(TextStyle thisKeyword,
                    TextStyle keyword) {
        this.thisKeyword = thisKeyword;
        this.keyword = keyword;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Keywords)) return false;
        Keywords keywords = (Keywords) other;
        // Both checks are null-safe, and thisKeyword is compared first, so a mismatch there
        // returns false without looking at keyword.
        if (!Intrinsics.areEqual(thisKeyword, keywords.thisKeyword)) return false;
        if (!Intrinsics.areEqual(keyword, keywords.keyword)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Both fields must be non-null, or this throws NullPointerException. Hashes 1 and 2 give
        // 1*31+2 = 33.
        result = thisKeyword.hashCode();
        result = result * 31 + keyword.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Keywords(" +
            "thisKeyword=" + thisKeyword + ", " +
            "keyword=" + keyword +
        ')';
    }

}
