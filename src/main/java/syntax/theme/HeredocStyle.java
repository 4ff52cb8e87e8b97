/*
 * Pairs a text style with an operator style as a value that is compared, hashed and printed
 * through both fields in order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class HeredocStyle {

    public final TextStyle text;
    public final TextStyle operator;

    public HeredocStyle(TextStyle text, TextStyle operator) {
        this.text = text;
        this.operator = operator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Also rejects null.
        if (!(other instanceof HeredocStyle)) return false;
        HeredocStyle that = (HeredocStyle) other;
        // Null-aware check, so two null styles match.
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(operator, that.operator)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 * hash(text) + hash(operator), with null as 0; hashes 3 and 4 give 97.
        int result = Objects.hashCode(text);
        result = result * 31 + Objects.hashCode(operator);
        return result;
    }

    @Override
    public String toString() {
        return "HeredocStyle(" + "text=" + text + ", " + "operator=" + operator + ')';
    }
}
