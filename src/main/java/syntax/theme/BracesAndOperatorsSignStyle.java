/*
 * Immutable value object grouping seven TextStyle values. equals compares all seven in declaration
 * order, hashCode folds them into one int, and toString prints each one under a labelled name. The
 * fields are public and final, so an instance never changes after the constructor, and its hash
 * stays stable while it is stored in a hash-based collection.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class BracesAndOperatorsSignStyle {
    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle comma;
    public final TextStyle dot;
    public final TextStyle operatorSign;
    public final TextStyle parentheses;
    public final TextStyle semicolon;

    public BracesAndOperatorsSignStyle(TextStyle braces, TextStyle brackets, TextStyle comma, TextStyle dot,
                                       TextStyle operatorSign, TextStyle parentheses, TextStyle semicolon){
        super();
        this.braces = braces;
        this.brackets = brackets;
        this.comma = comma;
        this.dot = dot;
        this.operatorSign = operatorSign;
        this.parentheses = parentheses;
        this.semicolon = semicolon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // The class is final, so instanceof here only matches this exact type.
        if (!(other instanceof BracesAndOperatorsSignStyle))
            return false;

        BracesAndOperatorsSignStyle bracesOpSignStyle = (BracesAndOperatorsSignStyle) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so null fields
        // do not throw during comparison.
        if (!Intrinsics.areEqual(this.braces, bracesOpSignStyle.braces))
            return false;
        if (!Intrinsics.areEqual(this.brackets, bracesOpSignStyle.brackets))
            return false;
        if (!Intrinsics.areEqual(this.comma, bracesOpSignStyle.comma))
            return false;
        if (!Intrinsics.areEqual(this.dot, bracesOpSignStyle.dot))
            return false;
        if (!Intrinsics.areEqual(this.operatorSign, bracesOpSignStyle.operatorSign))
            return false;
        if (!Intrinsics.areEqual(this.parentheses, bracesOpSignStyle.parentheses))
            return false;
        if (!Intrinsics.areEqual(this.semicolon, bracesOpSignStyle.semicolon))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out. The braces hash times 31 seeds the innermost
        // HashUtil.combineHash call, and each enclosing call takes the next field (brackets,
        // comma, dot, operatorSign, parentheses) with the running value and 31. semicolon's hash
        // is then added without a multiplier. Reordering these calls changes every hash value.
        int x = HashUtil.combineHash(this.parentheses, HashUtil.combineHash(this.operatorSign,
                HashUtil.combineHash(this.dot, HashUtil.combineHash(this.comma, HashUtil.combineHash(this.brackets, this.braces.hashCode()*31,
                        31), 31), 31), 31), 31);
        return this.semicolon.hashCode()+x;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BracesAndOperators(braces=").append(this.braces).append(", brackets=");
        sb.append(this.brackets).append(", comma=").append(this.comma).append(", dot=").append(this.dot);
        sb.append(", operatorSign=").append(this.operatorSign).append(", parentheses=").append(this.parentheses);
        sb.append(", semicolon=");
        return HashUtil.appendAndToString(sb, this.semicolon, ')');
    }
}
