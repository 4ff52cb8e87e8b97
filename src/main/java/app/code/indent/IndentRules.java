package app.code.indent;

import java.util.List;

import text.span.BaseSpan;

/**
 * Whole-text span holding the indent rules of the text (IndentRule entries). It is compared by
 * its rules, so putting an equal list back changes nothing.
 */
public final class IndentRules extends BaseSpan {
    public final List rules;

    public IndentRules(List rules) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rules, "rules");
        this.rules = rules;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IndentRules && this.rules.equals(((IndentRules) other).rules));
    }

    @Override
    public final int hashCode() {
        return this.rules.hashCode();
    }

    @Override
    public final String toString() {
        return "IndentRules(rules=" + this.rules + ")";
    }
}
