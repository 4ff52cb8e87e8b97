/*
 * Holds the styles for string literals: a nested escape-sequence group, the style for format
 * specifiers inside string arguments, and the plain string text style. The value is immutable, and
 * its equality, hashing and string form each cover all three fields in declaration order.
 */
package syntax.theme;

public final class StringTokens {

    public final EscapeSequence         escapeSequence;
    public final TextStyle         formatSpecifierInStringArgument;
    public final TextStyle         stringText;

    public StringTokens(EscapeSequence escapeSequence, TextStyle formatSpecifierInStringArgument, TextStyle stringText) {
        this.escapeSequence = escapeSequence;
        this.formatSpecifierInStringArgument = formatSpecifierInStringArgument;
        this.stringText = stringText;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof StringTokens) {
                final StringTokens that = (StringTokens)other;
                // The EscapeSequence fields are compared through their own equals, reached via the
                // null-safe helper. The chain stops at the first field that differs.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.escapeSequence, that.escapeSequence)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formatSpecifierInStringArgument, that.formatSpecifierInStringArgument)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stringText, that.stringText)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain as the other token groups: 961*hash(escapeSequence) +
        // 31*hash(formatSpecifierInStringArgument) + hash(stringText), with int overflow wrapping.
        // A null field throws.
        int result = this.escapeSequence.hashCode();
        result = result * 31 + this.formatSpecifierInStringArgument.hashCode();
        return result * 31 + this.stringText.hashCode();
    }


    @Override
    public String toString() {
        // The output reads Strings(escapeSequence=..., formatSpecifierInStringArgument=...,
        // stringText=...) and uses each field's own toString. StringBuilder.append prints a null
        // field as "null" instead of throwing.
        final StringBuilder builder = new StringBuilder();
        builder.append("Strings(escapeSequence=");
        builder.append(this.escapeSequence);
        builder.append(", formatSpecifierInStringArgument=");
        builder.append(this.formatSpecifierInStringArgument);
        builder.append(", stringText=");
        builder.append(this.stringText);
        builder.append(')');
        return builder.toString();
    }
}
