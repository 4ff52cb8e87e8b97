/*
 * Span that ties an IndentRule to text. Equality and hashing follow only the rule, so any two such
 * spans for the same rule compare equal regardless of where they are attached.
 */
package app.code.indent;

public final class IndentEndSpan extends IndentSpan {

    public final IndentRule rule;

    public IndentEndSpan(IndentRule rule) {
        this.rule = rule;
    }

    @Override // app.code.indent.IndentSpan
    public final IndentRule getRule() {
        return this.rule;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact type is required, so an IndentStartSpan with the same rule is never equal to
        // this span.
        return (obj instanceof IndentEndSpan) && kotlin.jvm.internal.Intrinsics.areEqual(this.rule, ((IndentEndSpan) obj).rule);
    }

    public final int hashCode() {
        return this.rule.hashCode();
    }

    public final String toString() {
        return "IndentEndSpan(rule=" + this.rule + ")";
    }
}
