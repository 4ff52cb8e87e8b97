/*
 * Wraps four numbered keyword text styles as one value object. Its equals, hashCode and toString
 * each read the four fields in declaration order, so instances with equal fields compare equal and
 * hash alike.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class DslStyles {

    public final TextStyle keyword1;
    public final TextStyle keyword2;
    public final TextStyle keyword3;
    public final TextStyle keyword4;

    /**
     * Fields are stored in parameter order with no null check. A null keyword style is kept and
     * later compares equal only to another null.
     */
    public DslStyles(TextStyle keyword1, TextStyle keyword2, TextStyle keyword3, TextStyle keyword4) {
        this.keyword1 = keyword1;
        this.keyword2 = keyword2;
        this.keyword3 = keyword3;
        this.keyword4 = keyword4;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DslStyles)) return false;
        DslStyles that = (DslStyles) other;
        if (!Intrinsics.areEqual(keyword1, that.keyword1)) return false;
        if (!Intrinsics.areEqual(keyword2, that.keyword2)) return false;
        if (!Intrinsics.areEqual(keyword3, that.keyword3)) return false;
        if (!Intrinsics.areEqual(keyword4, that.keyword4)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so four null styles hash to 0. A null first field followed by hashes
        // 1, 1, 1 gives ((0*31+1)*31+1)*31+1 = 993.
        int result = Objects.hashCode(keyword1);
        result = result * 31 + Objects.hashCode(keyword2);
        result = result * 31 + Objects.hashCode(keyword3);
        result = result * 31 + Objects.hashCode(keyword4);
        return result;
    }

    @Override
    public String toString() {
        return "DslStyles(" + "keyword1=" + keyword1 + ", " + "keyword2=" + keyword2 + ", " + "keyword3=" + keyword3 + ", " + "keyword4=" + keyword4 + ')';
    }
}
