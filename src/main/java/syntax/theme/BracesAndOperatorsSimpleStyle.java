/*
 * Immutable value object of six TextStyle values, one fewer than BracesAndOperatorsSignStyle
 * because it has no dot entry. Equality, hashing and printing all walk the fields in declaration
 * order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class BracesAndOperatorsSimpleStyle {
    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle comma;
    public final TextStyle operators;
    public final TextStyle parentheses;
    public final TextStyle semicolon;

    public BracesAndOperatorsSimpleStyle(TextStyle braces, TextStyle brackets, TextStyle comma,
            TextStyle operators, TextStyle parentheses, TextStyle semicolon){
        super();
        this.braces = braces;
        this.brackets = brackets;
        this.comma = comma;
        this.operators = operators;
        this.parentheses = parentheses;
        this.semicolon = semicolon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BracesAndOperatorsSimpleStyle))
            return false;

        BracesAndOperatorsSimpleStyle bracesOpSimpleStyle = (BracesAndOperatorsSimpleStyle) other;
        // Comparison stops at the first differing field, so later fields are not examined once a
        // mismatch is found.
        if (!Intrinsics.areEqual(this.braces, bracesOpSimpleStyle.braces))
            return false;
        if (!Intrinsics.areEqual(this.brackets, bracesOpSimpleStyle.brackets))
            return false;
        if (!Intrinsics.areEqual(this.comma, bracesOpSimpleStyle.comma))
            return false;
        if (!Intrinsics.areEqual(this.operators, bracesOpSimpleStyle.operators))
            return false;
        if (!Intrinsics.areEqual(this.parentheses, bracesOpSimpleStyle.parentheses))
            return false;
        if (!Intrinsics.areEqual(this.semicolon, bracesOpSimpleStyle.semicolon))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with the braces hash times 31. brackets, comma, operators and parentheses are
        // then folded in by nested HashUtil.combineHash calls with multiplier 31, and semicolon's
        // hash is added at the end. braces and semicolon must be non-null because their hashCode
        // is called directly.
        int x = HashUtil.combineHash(this.parentheses, HashUtil.combineHash(this.operators,
                        HashUtil.combineHash(this.comma, HashUtil.combineHash(this.brackets, this.braces.hashCode() * 31, 31), 31), 31), 31);
        return this.semicolon.hashCode()+x;
    }

    @Override
    public final String toString() {
        // The prefix BracesAndOperators is shared with the other two braces style classes, so the
        // printed text alone does not tell which class produced it; here only the operators label
        // and the missing dot entry set it apart.
        StringBuilder sb = new StringBuilder("BracesAndOperators(braces=").append(this.braces).append(", brackets=");
        sb.append(this.brackets).append(", comma=").append(this.comma).append(", operators=");
        sb.append(this.operators).append(", parentheses=").append(this.parentheses).append(", semicolon=");
        return HashUtil.appendAndToString(sb, this.semicolon, ')');
    }
}
