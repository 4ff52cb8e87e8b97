/*
 * Bundles fourteen TextStyle values for punctuation and operator tokens (arrows, braces, brackets,
 * separators, dots and signs) into one value object. equals compares the fields one by one in
 * declaration order, hashCode folds them in that same order, and toString prints them all, so the
 * three methods must list the same fields. Any field may be null: null counts as equal to null and
 * hashes as 0.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class BracesAndOperatorsStyles {

    public final TextStyle arrow;
    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle colon;
    public final TextStyle comma;
    public final TextStyle dot;
    public final TextStyle doubleColon;
    public final TextStyle exclExcl;
    public final TextStyle lambdaArrow;
    public final TextStyle operationSign;
    public final TextStyle parentheses;
    public final TextStyle safeAccessDot;
    public final TextStyle semicolon;
    public final TextStyle typeArrow;

    /**
     * Stores the arguments as given, with no null checks. Argument order matches field order, and
     * all fourteen parameters share one type, so swapping two of them at a call site still
     * compiles.
     */
    public BracesAndOperatorsStyles(TextStyle arrow, TextStyle braces, TextStyle brackets, TextStyle colon, TextStyle comma, TextStyle dot, TextStyle doubleColon, TextStyle exclExcl, TextStyle lambdaArrow, TextStyle operationSign, TextStyle parentheses, TextStyle safeAccessDot, TextStyle semicolon, TextStyle typeArrow) {
        this.arrow = arrow;
        this.braces = braces;
        this.brackets = brackets;
        this.colon = colon;
        this.comma = comma;
        this.dot = dot;
        this.doubleColon = doubleColon;
        this.exclExcl = exclExcl;
        this.lambdaArrow = lambdaArrow;
        this.operationSign = operationSign;
        this.parentheses = parentheses;
        this.safeAccessDot = safeAccessDot;
        this.semicolon = semicolon;
        this.typeArrow = typeArrow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // This also rejects null, and since the class is final, passing instanceof here means
        // exactly this class.
        if (!(other instanceof BracesAndOperatorsStyles)) return false;
        BracesAndOperatorsStyles that = (BracesAndOperatorsStyles) other;
        // The checks stop at the first differing field. Adding a field needs a check here as well
        // as a term in hashCode and a part in toString.
        if (!Intrinsics.areEqual(arrow, that.arrow)) return false;
        if (!Intrinsics.areEqual(braces, that.braces)) return false;
        if (!Intrinsics.areEqual(brackets, that.brackets)) return false;
        if (!Intrinsics.areEqual(colon, that.colon)) return false;
        if (!Intrinsics.areEqual(comma, that.comma)) return false;
        if (!Intrinsics.areEqual(dot, that.dot)) return false;
        if (!Intrinsics.areEqual(doubleColon, that.doubleColon)) return false;
        if (!Intrinsics.areEqual(exclExcl, that.exclExcl)) return false;
        if (!Intrinsics.areEqual(lambdaArrow, that.lambdaArrow)) return false;
        if (!Intrinsics.areEqual(operationSign, that.operationSign)) return false;
        if (!Intrinsics.areEqual(parentheses, that.parentheses)) return false;
        if (!Intrinsics.areEqual(safeAccessDot, that.safeAccessDot)) return false;
        if (!Intrinsics.areEqual(semicolon, that.semicolon)) return false;
        if (!Intrinsics.areEqual(typeArrow, that.typeArrow)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash (0 when null), then for each later field multiplies
        // by 31 and adds that field's hash, wrapping on int overflow. For example, if only
        // typeArrow is set, with hash 7, the result is 7, because every earlier term is 0 however
        // often it is multiplied.
        int result = Objects.hashCode(arrow);
        result = result * 31 + Objects.hashCode(braces);
        result = result * 31 + Objects.hashCode(brackets);
        result = result * 31 + Objects.hashCode(colon);
        result = result * 31 + Objects.hashCode(comma);
        result = result * 31 + Objects.hashCode(dot);
        result = result * 31 + Objects.hashCode(doubleColon);
        result = result * 31 + Objects.hashCode(exclExcl);
        result = result * 31 + Objects.hashCode(lambdaArrow);
        result = result * 31 + Objects.hashCode(operationSign);
        result = result * 31 + Objects.hashCode(parentheses);
        result = result * 31 + Objects.hashCode(safeAccessDot);
        result = result * 31 + Objects.hashCode(semicolon);
        result = result * 31 + Objects.hashCode(typeArrow);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the parts follow field order.
        return "BracesAndOperatorsStyles(" + "arrow=" + arrow + ", " + "braces=" + braces + ", " + "brackets=" + brackets + ", " + "colon=" + colon + ", " + "comma=" + comma + ", " + "dot=" + dot + ", " + "doubleColon=" + doubleColon + ", " + "exclExcl=" + exclExcl + ", " + "lambdaArrow=" + lambdaArrow + ", " + "operationSign=" + operationSign + ", " + "parentheses=" + parentheses + ", " + "safeAccessDot=" + safeAccessDot + ", " + "semicolon=" + semicolon + ", " + "typeArrow=" + typeArrow + ')';
    }
}
