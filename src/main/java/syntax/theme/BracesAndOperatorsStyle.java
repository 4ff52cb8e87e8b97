/*
 * Immutable holder for seven TextStyle values: braces, brackets, comma, dot, operator signs,
 * parentheses and semicolons. Equality, hashing and the string form are all built from those seven
 * fields in declaration order, so two instances made from equal styles compare and hash alike.
 * KotlinSyntax reads these fields one at a time, through LanguageDefaults, to fill its own wider
 * braces-and-operators group.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class BracesAndOperatorsStyle {

    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle comma;
    public final TextStyle dot;
    public final TextStyle operationSign;
    public final TextStyle parentheses;
    public final TextStyle semicolon;

    /**
     * Stores the references as given, with no null check. equals tolerates null fields, but
     * hashCode needs all seven to be non-null.
     */
    public BracesAndOperatorsStyle(TextStyle braces, TextStyle brackets, TextStyle comma, TextStyle dot, TextStyle operationSign, TextStyle parentheses, TextStyle semicolon) {
        this.braces = braces;
        this.brackets = brackets;
        this.comma = comma;
        this.dot = dot;
        this.operationSign = operationSign;
        this.parentheses = parentheses;
        this.semicolon = semicolon;
    }

    /**
     * Compares field by field through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise defers to TextStyle.equals. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BracesAndOperatorsStyle)) {
            return false;
        }
        BracesAndOperatorsStyle otherBraces = (BracesAndOperatorsStyle) other;
        if (!Intrinsics.areEqual(this.braces, otherBraces.braces)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brackets, otherBraces.brackets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comma, otherBraces.comma)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dot, otherBraces.dot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationSign, otherBraces.operationSign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentheses, otherBraces.parentheses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.semicolon, otherBraces.semicolon)) {
            return false;
        }
        return true;
    }

    /**
     * Standard fold over the seven field hashes with multiplier 31, in the same order equals
     * checks them; int overflow wraps silently. A null field throws NullPointerException here.
     */
    @Override
    public int hashCode() {
        return (((((((((((this.braces.hashCode() * 31) + this.brackets.hashCode()) * 31) + this.comma.hashCode()) * 31) + this.dot.hashCode()) * 31) + this.operationSign.hashCode()) * 31) + this.parentheses.hashCode()) * 31) + this.semicolon.hashCode();
    }

    /**
     * Produces text such as BracesAndOperators(braces=..., brackets=..., ...) from each
     * TextStyle's own toString. The prefix leaves out the Style suffix of the class name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BracesAndOperators");
        sb.append('(');
        sb.append("braces=");
        sb.append(this.braces);
        sb.append(", ");
        sb.append("brackets=");
        sb.append(this.brackets);
        sb.append(", ");
        sb.append("comma=");
        sb.append(this.comma);
        sb.append(", ");
        sb.append("dot=");
        sb.append(this.dot);
        sb.append(", ");
        sb.append("operationSign=");
        sb.append(this.operationSign);
        sb.append(", ");
        sb.append("parentheses=");
        sb.append(this.parentheses);
        sb.append(", ");
        sb.append("semicolon=");
        sb.append(this.semicolon);
        sb.append(')');
        return sb.toString();
    }
}
