/*
 * Binds a ContinuationMark to a MarkingParent, a level and a start and end offset, and makes
 * regions sortable. equals and hashCode compare all five fields, while compareTo looks only at the
 * mark's priority and the start.
 */
package app.dispatch;

/**
 * Because the Comparable is raw, compareTo takes Object and casts it; comparing against anything
 * other than a MarkingRegion throws ClassCastException.
 */
public final class MarkingRegion implements Comparable {

    public final ContinuationMark mark;

    public final MarkingParent parent;
    public final int level;
    public final int start;
    public final int end;

    public MarkingRegion(ContinuationMark mark, MarkingParent parent, int level, int start, int end) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mark, "mark");
        this.mark = mark;
        this.parent = parent;
        this.level = level;
        this.start = start;
        this.end = end;
    }

    /** Higher priority first, then by start offset. */
    @Override
    public final int compareTo(Object p1) {
        final MarkingRegion other = (MarkingRegion) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        final int compareTo;
        // LOW is declared before HIGH, so an enum comparison of HIGH against LOW gives 1. Negating
        // that puts HIGH first: if this is HIGH and other is LOW, the result is -1 and this sorts
        // earlier.
        if ((compareTo = this.mark.priority.compareTo(other.mark.priority)) != 0) {
            return -compareTo;
        }
        // For equal priorities only start decides, so compareTo can return 0 for regions that
        // equals treats as different because their end, level or parent differ.
        return kotlin.jvm.internal.Intrinsics.compare(this.start, other.start);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkingRegion)) return false;
        MarkingRegion region = (MarkingRegion) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mark, region.mark)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parent, region.parent)) return false;
        if (this.level != region.level) return false;
        if (this.start != region.start) return false;
        return this.end == region.end;
    }

    @Override
    public final int hashCode() {
        int i = this.mark.hashCode() * 31;
        MarkingParent markingParent = this.parent;
        return (((i + (markingParent == null ? 0 : markingParent.hashCode())) * 31 + this.level) * 31 + this.start) * 31 + this.end;
    }

    @Override
    public final String toString() {
        return "MarkingRegion(mark=" + this.mark + ", parent=" + this.parent + ", level=" + this.level + ", start=" + this.start + ", end=" + this.end + ')';
    }
}
