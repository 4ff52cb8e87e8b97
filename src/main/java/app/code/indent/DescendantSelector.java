/*
 * Matches a scope when its own name matches the last selector and every earlier selector matches
 * some parent of it, in the same left-to-right order. The parent list is walked from its last
 * index toward index 0, so the last parent is treated as the nearest one. Specificity is summed
 * once in the constructor and reused. Equality, hashing and the text form depend only on the
 * selector list.
 */
package app.code.indent;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import scopes.Specificity;
import strings.HashUtil;

public final class DescendantSelector extends Selector {

    /**
     * The order is from the left to the right, but the last entry must be the actual element.
     */
    public final List<String> selectors;

    /**
     * Sum of Specificity.compute over every entry; for example, entries scoring 1 and 2 give 3.
     */
    public final int specificity;

    /**
     * The list is assigned directly without copying, so later changes to it affect matching, while
     * specificity keeps the value computed here.
     */
    public DescendantSelector(List<String> selectors) {
        this.selectors = selectors;

        // matches reads the last entry first, so an empty list is rejected here instead of failing
        // later.
        if (this.selectors.isEmpty()) {
            throw new IllegalArgumentException("The selectors can't be empty");
        }

        int specificity = 0;
        for (String selector : selectors) {
            specificity += Specificity.compute(selector);
        }

        this.specificity = specificity;
    }

    @Override
    public int getSpecificity() {
        return this.specificity;
    }

    @Override
    public boolean matches(Scope2 scope) {

        List<String> selectors = this.selectors;

        // The last selector is tested against the scope's own name, never against a parent.
        if (!(SelectorUtil.selectorMatches(scope.name, (String) CollectionsKt.last(selectors)))) {
            return false;
        }

        List<String> parents = scope.parents;
        int parentIndex = CollectionsKt.getLastIndex(parents);

        // Walk the remaining selectors from right to left; each one must match a parent further up.
        int selectorIndex = CollectionsKt.getLastIndex(selectors) - 1;
        // Trace with selectors [a, c] and parents [a, y]: c is tested against the name, then a
        // fails on y and succeeds on a, so the result is true. Parents that match nothing are
        // skipped, so the matches need not be adjacent.
        while (-1 < selectorIndex) {
            String selector = selectors.get(selectorIndex);

            // Go through the scope parents until one matches.
            while (true) {
                int nextParentIndex = parentIndex - 1;
                // getOrNull returns null once parentIndex drops below 0, so running out of parents
                // before every selector has matched gives false.
                String parent = (String) CollectionsKt.getOrNull(parents, parentIndex);
                if (parent == null) {
                    return false;
                }

                if (SelectorUtil.selectorMatches(parent, selector)) {
                    selectorIndex--;
                    parentIndex = nextParentIndex;
                    break;
                }
                parentIndex = nextParentIndex;
            }
        }

        // With a single selector the loop never runs, so only the name is checked.
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DescendantSelector)) return false;

        if (!(Intrinsics.areEqual(this.selectors, ((DescendantSelector) other).selectors))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.selectors.hashCode();
    }

    @Override
    public String toString() {
        return HashUtil.appendCollection(new StringBuilder().append("DescendantSelector(selectors="), this.selectors, ')');
    }
}
