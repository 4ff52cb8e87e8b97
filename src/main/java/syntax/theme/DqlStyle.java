/*
 * Immutable pair of TextStyle values, expression and placeholder, with value-based equals and
 * hashCode.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class DqlStyle {
    public final TextStyle expression;
    public final TextStyle placeholder;

    public DqlStyle(TextStyle expression, TextStyle placeholder){
        super();
        this.expression = expression;
        this.placeholder = placeholder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DqlStyle))
            return false;

        DqlStyle dqlBuilderStyle = (DqlStyle) other;
        if (!Intrinsics.areEqual(this.expression, dqlBuilderStyle.expression))
            return false;
        if (!Intrinsics.areEqual(this.placeholder, dqlBuilderStyle.placeholder))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For hashes e and p the result is e*31 + p, so e=2, p=5 gives 67. Swapping the two fields
        // changes the hash.
        return this.expression.hashCode()*31+this.placeholder.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is DQLBuilder rather than the class name.
        StringBuilder sb = new StringBuilder("DQLBuilder(expression=").append(this.expression).append(", placeholder=");
        return HashUtil.appendAndToString(sb, this.placeholder, ')');
    }
}
