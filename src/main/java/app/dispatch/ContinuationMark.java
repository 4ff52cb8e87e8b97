/*
 * Marks text as dirty at a priority chosen per instance, unlike the fixed high and low variants.
 * Equality and hashing combine id, owner and priority.
 */
package app.dispatch;

public final class ContinuationMark extends DirtyMark {

    /**
     * Must be non-null; the constructor checks it, and hashCode calls id.hashCode() directly.
     */
    public final Object id;

    /**
     * May be null: it then adds 0 to the hash and equals only another mark whose owner is also
     * null.
     */
    public final Object owner;
    public final Priority priority;

    public ContinuationMark(Object id, Object owner, Priority priority) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priority, "priority");
        super();
        this.id = id;
        this.owner = owner;
        this.priority = priority;
    }

    @Override
    public final Object getId() {
        return this.id;
    }

    @Override
    public final Object getOwner() {
        return this.owner;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContinuationMark)) return false;
        ContinuationMark mark = (ContinuationMark) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, mark.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.owner, mark.owner)) return false;
        // Enum constants are single instances, so == compares priorities correctly.
        return this.priority == mark.priority;
    }

    @Override
    public final int hashCode() {
        // Example: id hash 1, null owner and priority hash p give (1*31 + 0)*31 + p = 961 + p.
        int result = this.id.hashCode() * 31;
        result = (result + (this.owner == null ? 0 : this.owner.hashCode())) * 31;
        return this.priority.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ContinuationMark(id=" + this.id + ", owner=" + this.owner + ", priority=" + this.priority + ")";
    }
}
