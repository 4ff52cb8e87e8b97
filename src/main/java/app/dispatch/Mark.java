package app.dispatch;

import app.collections.NullChecks;
import app.text.InputEvent2;

/**
 * Orders matches by order first, then by start, with longer spans first when both tie.
 */
public final class Mark implements Comparable<Mark> {
    public final FileEntry owner;
    public final Priority priority;
    public final InputEvent2 span;
    public final int order;
    public long time;

    public Mark(InputEvent2 inputEvent2, FileEntry fileEntry, int i, Priority priority, long j) {
        NullChecks.checkNotNullParameter("priority", priority);
        this.span = inputEvent2;
        this.owner = fileEntry;
        this.order = i;
        this.priority = priority;
        this.time = j;
    }

    @Override // java.lang.Comparable
    public int compareTo(Mark mark) {
        NullChecks.checkNotNullParameter("other", mark);
        int iCompare = NullChecks.compare(this.order, mark.order);
        if (iCompare == 0 && (iCompare = NullChecks.compare(this.span.getStart(), mark.span.getStart())) == 0) {
            int iCompare2 = NullChecks.compare(this.span.getEnd(), mark.span.getEnd());
            return iCompare2 != 0 ? -iCompare2 : 0;
        }
        return iCompare;
    }

    /**
     * Reads the span's key and bounds, so span must be non-null here.
     */
    public String toString() {
        return "Mark[" + this.span.getKey() + ", " + this.order + ", " + this.span.getStart() + ", " + this.span.getEnd() + "]";
    }
}
