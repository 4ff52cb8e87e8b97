/*
 * Narrows a base selector by rejecting the scopes that any listed exclusion accepts, and stops at
 * the first deciding result. The specificity is copied from the base in the constructor, so the
 * exclusions never add to it. The text form lists the base followed by the exclusions.
 */
package app.code.indent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import strings.HashUtil;

public final class ExclusionSelector extends Selector {

    public final Selector base;

    /**
     * Selectors that shall not match
     */
    public final List<Selector> exclusions;

    public final int specificity;

    public ExclusionSelector(Selector base, ArrayList<Selector> exclusions) {
        this.base = base;
        this.exclusions = exclusions;

        // Only the base counts: a base of specificity 2 yields 2 whatever the exclusions are. With
        // an empty exclusion list, this selector behaves exactly like its base.
        this.specificity = this.base.getSpecificity();
    }

    @Override
    public int getSpecificity() {
        return this.specificity;
    }

    @Override
    public boolean matches(Scope2 scope) {

        // The base must match and none of the exclusions may match.
        if (!this.base.matches(scope)) return false;
        for (Selector exclusion : this.exclusions) {
            // Exclusions are tested in list order, and the first one that matches returns false
            // without testing the rest.
            if (exclusion.matches(scope)) return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExclusionSelector)) return false;

        if (!(Intrinsics.areEqual(this.base, ((ExclusionSelector) other).base))) return false;
        // Equality and hashing include the exclusions as well as the base.
        if (!(Intrinsics.areEqual(this.exclusions, ((ExclusionSelector) other).exclusions))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.base.hashCode();
        // Combines the two hashes with the usual 31 multiplier over the same fields that equals
        // compares.
        return 31 * result + this.exclusions.hashCode();
    }

    @Override
    public String toString() {
        return HashUtil.appendCollection(new StringBuilder().append("ExclusionSelector(base=").append(base).append(", exclude="), exclusions, ')');
    }
}
