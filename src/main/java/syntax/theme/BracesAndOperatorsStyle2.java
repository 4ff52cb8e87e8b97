/*
 * Immutable holder of seven TextStyle values with the same layout as BracesAndOperatorsSignStyle,
 * except that the operator field is named operator. The two types never compare equal to each
 * other because equals requires this exact class.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class BracesAndOperatorsStyle2 {
    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle comma;
    public final TextStyle dot;
    public final TextStyle operator;
    public final TextStyle parentheses;
    public final TextStyle semicolon;

    public BracesAndOperatorsStyle2(TextStyle braces, TextStyle brackets, TextStyle comma, TextStyle dot, TextStyle operator,
                                    TextStyle parentheses, TextStyle semicolon){
        super();
        this.braces = braces;
        this.brackets = brackets;
        this.comma = comma;
        this.dot = dot;
        this.operator = operator;
        this.parentheses = parentheses;
        this.semicolon = semicolon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // Because the class is final, instanceof accepts only BracesAndOperatorsStyle2, so a
        // BracesAndOperatorsSignStyle holding the same styles is still unequal.
        if (!(other instanceof BracesAndOperatorsStyle2))
            return false;

        BracesAndOperatorsStyle2 bracesOpStyle2 = (BracesAndOperatorsStyle2) other;
        if (!Intrinsics.areEqual(this.braces, bracesOpStyle2.braces))
            return false;
        if (!Intrinsics.areEqual(this.brackets, bracesOpStyle2.brackets))
            return false;
        if (!Intrinsics.areEqual(this.comma, bracesOpStyle2.comma))
            return false;
        if (!Intrinsics.areEqual(this.dot, bracesOpStyle2.dot))
            return false;
        if (!Intrinsics.areEqual(this.operator, bracesOpStyle2.operator))
            return false;
        if (!Intrinsics.areEqual(this.parentheses, bracesOpStyle2.parentheses))
            return false;
        if (!Intrinsics.areEqual(this.semicolon, bracesOpStyle2.semicolon))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // braces seeds the chain as its hash times 31. brackets, comma, dot, operator and
        // parentheses are folded in with 31 by nested HashUtil.combineHash calls, and semicolon's
        // hash is added last. Every field that equals compares also takes part here, which keeps
        // equal instances hashing alike.
        int x = HashUtil.combineHash(this.parentheses,
                HashUtil.combineHash(this.operator, HashUtil.combineHash(this.dot, HashUtil.combineHash(this.comma,
                        HashUtil.combineHash(this.brackets, this.braces.hashCode() * 31, 31), 31), 31), 31), 31);
        return this.semicolon.hashCode()+x;
    }

    @Override
    public final String toString() {
        // Output reads BracesAndOperators(braces=..., ..., semicolon=...), with the closing
        // parenthesis supplied through HashUtil.appendAndToString.
        StringBuilder sb = new StringBuilder("BracesAndOperators(braces=").append(this.braces).append(", brackets=");
        sb.append(this.brackets).append(", comma=").append(this.comma).append(", dot=");
        sb.append(this.dot).append(", operator=").append(this.operator).append(", parentheses=");
        sb.append(this.parentheses).append(", semicolon=");
        return HashUtil.appendAndToString(sb, this.semicolon, ')');
    }
}
