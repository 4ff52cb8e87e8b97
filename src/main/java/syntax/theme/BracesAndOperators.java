/*
 * Groups six text styles for braces, brackets, comma, dot, operator signs and parentheses into one
 * immutable value. It compares, hashes and prints field by field. All six fields are public and
 * final, so readers take styles straight from the fields.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class BracesAndOperators {
    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle comma;
    public final TextStyle dot;
    public final TextStyle operationSign;
    public final TextStyle parentheses;

    /**
     * Arguments bind by position in the order braces, brackets, comma, dot, operationSign,
     * parentheses. All six share one type, so two swapped arguments still compile and only show up
     * as wrong colours.
     */
    public BracesAndOperators(TextStyle a, TextStyle b, TextStyle c, TextStyle d, TextStyle e, TextStyle f) {
        this.braces = a;
        this.brackets = b;
        this.comma = c;
        this.dot = d;
        this.operationSign = e;
        this.parentheses = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BracesAndOperators)) {
            return false;
        }
        BracesAndOperators that = (BracesAndOperators) other;
        if (!Intrinsics.areEqual(this.braces, that.braces)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brackets, that.brackets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comma, that.comma)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dot, that.dot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationSign, that.operationSign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentheses, that.parentheses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.braces.hashCode();
        return this.parentheses.hashCode() + HashUtil.combineHash(this.operationSign,
                HashUtil.combineHash(this.dot,
                        HashUtil.combineHash(this.comma,
                                HashUtil.combineHash(this.brackets, (result * 31), 31),
                                31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BracesAndOperators(braces=");
        sb.append(this.braces);
        sb.append(", brackets=");
        sb.append(this.brackets);
        sb.append(", comma=");
        sb.append(this.comma);
        sb.append(", dot=");
        sb.append(this.dot);
        sb.append(", operationSign=");
        sb.append(this.operationSign);
        sb.append(", parentheses=");
        sb.append(this.parentheses);
        sb.append(')');
        return sb.toString();
    }
}
