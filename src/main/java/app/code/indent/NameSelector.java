/*
 * Selector that matches a Scope2 by testing its name against a fixed selector string through
 * SelectorUtil.selectorMatches. Specificity is computed once in the constructor, so comparisons
 * through Selector.compareTo read a stored value. Equality and hashing use only the selector
 * string, from which the specificity is derived.
 */
package app.code.indent;

import scopes.Specificity;

public final class NameSelector extends Selector {
    public final String selector;

    public final int specificity;

    public NameSelector(String selector) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selector, "selector");
        this.selector = selector;
        this.specificity = Specificity.compute(selector);
    }

    @Override // app.code.indent.Selector
    public final int getSpecificity() {
        return this.specificity;
    }

    @Override // app.code.indent.Selector
    public final boolean matches(Scope2 scope) {
        // An empty selector matches every scope. As an example, the selector "comment" matches the
        // scope "comment.line" because a '.' follows the prefix, but it does not match
        // "commentary".
        return SelectorUtil.selectorMatches(scope.name, this.selector);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameSelector)) {
            return false;
        }
        NameSelector nameSelector = (NameSelector) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.selector, nameSelector.selector);
    }

    public final int hashCode() {
        return this.selector.hashCode();
    }

    public final String toString() {
        return R.FlingHelper.closeWith(new StringBuilder("NameSelector(selector="), this.selector, ')');
    }
}
