/*
 * Carries eight TextStyle references, one for each kind of punctuation or operator token, fixed at
 * construction. Two instances are equal only when every pair of matching fields is equal, and
 * hashCode combines the same eight fields in the same order, so equal instances always hash alike.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class ViewSpan {

    public final TextStyle arrow;
    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle comma;
    public final TextStyle dot;
    public final TextStyle operationSign;
    public final TextStyle parentheses;
    public final TextStyle semicolon;

    /**
     * Arguments are stored as given with no null checks, so any field may be null; equals,
     * hashCode and toString all accept null fields.
     */
    public ViewSpan(TextStyle arrow, TextStyle braces, TextStyle brackets, TextStyle comma, TextStyle dot, TextStyle operationSign, TextStyle parentheses, TextStyle semicolon) {
        this.arrow = arrow;
        this.braces = braces;
        this.brackets = brackets;
        this.comma = comma;
        this.dot = dot;
        this.operationSign = operationSign;
        this.parentheses = parentheses;
        this.semicolon = semicolon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof test accepts no subclass and the comparison stays
        // symmetric; a null argument fails here.
        if (!(other instanceof ViewSpan)) return false;
        ViewSpan that = (ViewSpan) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so nothing here throws on a null field.
        if (!Intrinsics.areEqual(arrow, that.arrow)) return false;
        if (!Intrinsics.areEqual(braces, that.braces)) return false;
        if (!Intrinsics.areEqual(brackets, that.brackets)) return false;
        if (!Intrinsics.areEqual(comma, that.comma)) return false;
        if (!Intrinsics.areEqual(dot, that.dot)) return false;
        if (!Intrinsics.areEqual(operationSign, that.operationSign)) return false;
        if (!Intrinsics.areEqual(parentheses, that.parentheses)) return false;
        if (!Intrinsics.areEqual(semicolon, that.semicolon)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, which keeps the hash consistent with equals on null
        // fields; with all eight fields null the result is 0, and larger products simply wrap
        // around in int.
        int result = Objects.hashCode(arrow);
        result = result * 31 + Objects.hashCode(braces);
        result = result * 31 + Objects.hashCode(brackets);
        result = result * 31 + Objects.hashCode(comma);
        result = result * 31 + Objects.hashCode(dot);
        result = result * 31 + Objects.hashCode(operationSign);
        result = result * 31 + Objects.hashCode(parentheses);
        result = result * 31 + Objects.hashCode(semicolon);
        return result;
    }

    @Override
    public String toString() {
        return "ViewSpan(" + "arrow=" + arrow + ", " + "braces=" + braces + ", " + "brackets=" + brackets + ", " + "comma=" + comma + ", " + "dot=" + dot + ", " + "operationSign=" + operationSign + ", " + "parentheses=" + parentheses + ", " + "semicolon=" + semicolon + ')';
    }
}
