/*
 * Forms an immutable chain that links each Rule to its enclosing node and a level. ROOT, with no
 * parent, RootSpan.ROOT as its rule and level 0, sits at the base. Equality and hashing walk the
 * whole parent chain recursively.
 */
package app.dispatch;

public final class MarkingParent {
    public static final MarkingParent ROOT = new MarkingParent(null, RootSpan.ROOT, 0);

    public final MarkingParent parent;
    public final Rule rule;
    public final int level;

    public MarkingParent(MarkingParent parent, Rule rule, int level) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rule, "rule");
        this.parent = parent;
        this.rule = rule;
        this.level = level;
    }

    /**
     * Copies the given node's own parent and rule and replaces only the level; the argument is the
     * node to copy, not the new node's parent. Example: for n = (p, r, 0), withLevel(n, 2) yields
     * (p, r, 2).
     */
    public static MarkingParent withLevel(MarkingParent parent, int level) {
        return new MarkingParent(parent.parent, parent.rule, level);
    }

    public final Rule getRule() {
        return rule;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MarkingParent)) return false;

        MarkingParent other = (MarkingParent) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parent, other.parent)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rule, other.rule)) return false;
        if (this.level != other.level) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Recursing through parent.hashCode makes the cost grow with the chain's depth, as it does
        // for equals.
        int result = parent == null ? 0 : parent.hashCode();
        result = result * 31 + rule.hashCode();
        result = result * 31 + level;
        return result;
    }

    @Override
    public String toString() {
        // Prints only the rule and the level, not the parent chain.
        return "Parent[" + rule + ", " + level + ']';
    }
}
