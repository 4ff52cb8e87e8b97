package app.textmate;

import app.collections.j_2;
import java.util.List;
import java.util.Map;

/**
 * Patterns plus the repository their includes resolve against; both must be non-null.
 */
public final class IncludableRules implements Includable {
    public final List patterns;
    public final Map repository;

    public IncludableRules(Map map, List list) {
        j_2.f("patterns", list);
        j_2.f("repository", map);
        this.patterns = list;
        this.repository = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        IncludableRules includableRules = obj instanceof IncludableRules ? (IncludableRules) obj : null;
        return includableRules != null && j_2.a(this.patterns, includableRules.patterns) && j_2.a(this.repository, includableRules.repository);
    }

    public final int hashCode() {
        // Combined as patterns hash times 31 plus repository hash.
        return this.repository.hashCode() + (this.patterns.hashCode() * 31);
    }

    public final String toString() {
        return "IncludableRules(patterns=" + this.patterns + ", repository=" + this.repository + ")";
    }
}
