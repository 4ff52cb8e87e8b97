/*
 * Immutable pair of a pattern list and a named repository map, both required non-null, and
 * compared and hashed by both.
 */
package app.textmate;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class IncludableRules implements Includable {
    public final List patterns;
    public final Map repository;

    /**
     * The constructor takes the repository first and the patterns second, the reverse of the field
     * order.
     */
    public IncludableRules(Map map, List list) {
        Intrinsics.checkNotNullParameter(list, "patterns");
        Intrinsics.checkNotNullParameter(map, "repository");
        // Both values are kept as given, not copied.
        this.patterns = list;
        this.repository = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        IncludableRules includableRules = obj instanceof IncludableRules ? (IncludableRules) obj : null;
        return includableRules != null && Intrinsics.areEqual(this.patterns, includableRules.patterns) && Intrinsics.areEqual(this.repository, includableRules.repository);
    }

    public final int hashCode() {
        // Patterns hash times 31 plus the repository hash.
        return this.repository.hashCode() + (this.patterns.hashCode() * 31);
    }

    public final String toString() {
        return "IncludableRules(patterns=" + this.patterns + ", repository=" + this.repository + ")";
    }
}
