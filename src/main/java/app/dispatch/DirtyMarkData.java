/*
 * Pairs a DirtyMark with start and end offsets as an immutable value; two instances are equal only
 * with an equal mark and identical offsets.
 */
package app.dispatch;

public final class DirtyMarkData {
    public final DirtyMark mark;
    public final int start;
    public final int end;

    /**
     * Only mark is null-checked; start and end are stored as given, and nothing here requires
     * start <= end.
     */
    public DirtyMarkData(DirtyMark mark, int start, int end) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mark, "mark");
        this.mark = mark;
        this.start = start;
        this.end = end;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DirtyMarkData)) return false;

        DirtyMarkData other = (DirtyMarkData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mark, other.mark)) return false;
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;

        return true;
    }

    public int hashCode() {
        // Example: mark hash 2, start 5 and end 9 give (2*31 + 5)*31 + 9 = 67*31 + 9 = 2086.
        int result = mark.hashCode();
        result = result * 31 + start;
        result = result * 31 + end;
        return result;
    }

    public String toString() {
        return "DirtyMarkData(mark=" + mark + ", start=" + start + ", end=" + end + ')';
    }
}
