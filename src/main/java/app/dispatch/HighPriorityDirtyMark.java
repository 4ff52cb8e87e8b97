/*
 * Marks text as dirty at a fixed Priority.HIGH, keyed by a Long id and a LayoutWatcher owner.
 * Since the priority never varies, equals and hashCode use only id and owner, so a high mark never
 * equals a low one built from the same values.
 */
package app.dispatch;

import text.span.LayoutWatcher;

public final class HighPriorityDirtyMark extends DirtyMark {
    public final Object id;

    public final Object owner;

    /**
     * Neither argument is null-checked. id is expected to be non-null because hashCode
     * dereferences it, while owner may be null.
     */
    public HighPriorityDirtyMark(Long id, LayoutWatcher owner) {
        super();
        this.id = id;
        this.owner = owner;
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
        return Priority.HIGH;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HighPriorityDirtyMark)) return false;
        HighPriorityDirtyMark mark = (HighPriorityDirtyMark) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, mark.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.owner, mark.owner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 7L, whose hash is 7, with a null owner gives 7*31 + 0 = 217.
        int result = this.id.hashCode() * 31;
        return result + (this.owner == null ? 0 : this.owner.hashCode());
    }

    @Override
    public final String toString() {
        return "HighPriorityDirtyMark(id=" + this.id + ", owner=" + this.owner + ")";
    }
}
