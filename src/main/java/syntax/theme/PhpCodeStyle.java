/*
 * Pairs a code style with a phpTag style; both fields feed equals, hashCode and toString in
 * declared order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class PhpCodeStyle {

    public final TextStyle code;
    public final TextStyle phpTag;

    public PhpCodeStyle(TextStyle code, TextStyle phpTag) {
        this.code = code;
        this.phpTag = phpTag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhpCodeStyle)) return false;
        PhpCodeStyle that = (PhpCodeStyle) other;
        // Null-aware, so null matches null.
        if (!Intrinsics.areEqual(code, that.code)) return false;
        if (!Intrinsics.areEqual(phpTag, that.phpTag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(code) + hash(phpTag), with null as 0; with only phpTag set to hash 9
        // the result is 9.
        int result = Objects.hashCode(code);
        result = result * 31 + Objects.hashCode(phpTag);
        return result;
    }

    @Override
    public String toString() {
        return "PhpCodeStyle(" + "code=" + code + ", " + "phpTag=" + phpTag + ')';
    }
}
