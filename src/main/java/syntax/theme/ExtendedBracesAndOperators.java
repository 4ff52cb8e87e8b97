/*
 * Extends the braces-and-operators grouping to nine punctuation styles. Besides the six shared
 * ones, it adds initializer lists, overloaded operators and semicolons, and it names the operator
 * field operatorSign. Equality, hashing and printing run over the nine fields in declaration
 * order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class ExtendedBracesAndOperators {
    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle comma;
    public final TextStyle dot;
    public final TextStyle initializerList;
    public final TextStyle operatorSign;
    public final TextStyle overloadedOperator;
    public final TextStyle parentheses;
    public final TextStyle semicolon;

    /**
     * Arguments bind by position: braces, brackets, comma, dot, initializerList, operatorSign,
     * overloadedOperator, parentheses, semicolon. Because all nine have the same type, a reordered
     * call still compiles.
     */
    public ExtendedBracesAndOperators(TextStyle a, TextStyle b, TextStyle c, TextStyle d, TextStyle e, TextStyle f, TextStyle g, TextStyle h, TextStyle i) {
        this.braces = a;
        this.brackets = b;
        this.comma = c;
        this.dot = d;
        this.initializerList = e;
        this.operatorSign = f;
        this.overloadedOperator = g;
        this.parentheses = h;
        this.semicolon = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtendedBracesAndOperators)) {
            return false;
        }
        ExtendedBracesAndOperators that = (ExtendedBracesAndOperators) other;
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
        if (!Intrinsics.areEqual(this.initializerList, that.initializerList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operatorSign, that.operatorSign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overloadedOperator, that.overloadedOperator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentheses, that.parentheses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.semicolon, that.semicolon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.braces.hashCode();
        return this.semicolon.hashCode() + HashUtil.combineHash(this.parentheses,
                HashUtil.combineHash(this.overloadedOperator,
                        HashUtil.combineHash(this.operatorSign,
                                HashUtil.combineHash(this.initializerList,
                                        HashUtil.combineHash(this.dot,
                                                HashUtil.combineHash(this.comma,
                                                        HashUtil.combineHash(this.brackets,
                                                                (result * 31), 31), 31), 31), 31), 31), 31), 31);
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
        sb.append(", initializerList=");
        sb.append(this.initializerList);
        sb.append(", operatorSign=");
        sb.append(this.operatorSign);
        sb.append(", overloadedOperator=");
        sb.append(this.overloadedOperator);
        sb.append(", parentheses=");
        sb.append(this.parentheses);
        sb.append(", semicolon=");
        sb.append(this.semicolon);
        sb.append(')');
        return sb.toString();
    }
}
