/*
 * Treats several selectors as alternatives, so a scope matches when any member matches, and
 * members are tested in list order. The specificity is the largest member specificity, found once
 * in the constructor. Equality, hashing and the text form come from the member list.
 */
package app.code.indent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import strings.HashUtil;

/**
 * Matches when at least one of the selectors matches.
 */
public final class GroupedSelector extends Selector {

    public final List<Selector> selectors;

    public final int specificity;
    
    public GroupedSelector(ArrayList<Selector> selectors) {
        this.selectors = selectors;

        if (this.selectors.isEmpty()) {
            throw new IllegalArgumentException("The selectors can't be empty");
        }

        // An empty list was rejected just above, so the iterator always yields at least one
        // element here.
        Iterator i = this.selectors.iterator();
        if (!i.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Trace: members scoring 1, 3 and 2 give a max of 1, then 3, and it stays at 3.
            int max = ((Selector) i.next()).getSpecificity();

            while (i.hasNext()) {
                int v = ((Selector) i.next()).getSpecificity();
                if (max < v) {
                    max = v;
                }
            }

            this.specificity = max;
        }
    }

    @Override
    public int getSpecificity() {
        return specificity;
    }

    @Override
    public boolean matches(Scope2 scope) {

        List selectorList = this.selectors;

        int i = 0;

        // The size is read once before the loop, and the method returns at the first matching
        // member, so later members are not evaluated.
        for (int size = selectorList.size(); i < size; ++i) {
            if (((Selector) selectorList.get(i)).matches(scope)) {
                return true;
            }
        }

        // Reached only when no member matched.
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupedSelector)) return false;

        if (!(Intrinsics.areEqual(this.selectors, ((GroupedSelector) other).selectors))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return selectors.hashCode();
    }

    @Override
    public String toString() {
        return HashUtil.appendCollection(new StringBuilder().append("GroupedSelector(selectors="), this.selectors, ')');
    }
}
