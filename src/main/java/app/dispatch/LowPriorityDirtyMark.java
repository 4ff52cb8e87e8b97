/*
 * Marks text as dirty at a fixed Priority.LOW, with a Long id and an owner of any type. Equality
 * and hashing use id and owner only, because the priority is constant.
 */
package app.dispatch;

public final class LowPriorityDirtyMark extends DirtyMark {

    public final Object id;

    public final Object owner;

    /**
     * The owner may be any Object, unlike the LayoutWatcher of the high variant. id is not
     * checked, but it must be non-null for hashCode.
     */
    public LowPriorityDirtyMark(Long id, Object obj) {
        super();
        this.id = id;
        this.owner = obj;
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
        return Priority.LOW;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LowPriorityDirtyMark)) return false;
        LowPriorityDirtyMark mark = (LowPriorityDirtyMark) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, mark.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.owner, mark.owner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 3L, whose hash is 3, with an owner hash of 10 gives 3*31 + 10 = 103.
        int result = this.id.hashCode() * 31;
        return result + (this.owner == null ? 0 : this.owner.hashCode());
    }

    @Override
    public final String toString() {
        return "LowPriorityDirtyMark(id=" + this.id + ", owner=" + this.owner + ")";
    }
}
