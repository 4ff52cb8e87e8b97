/*
 * Describes marked ranges of text and how they sort. Mark ties a span to its owning parent, an
 * order, a priority and a mutable time. Its compareTo sorts by order, then by start ascending,
 * then by end descending. Range is an immutable value that keeps start no greater than end. It
 * defines equality and hashing over all seven fields and sorts by position only.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import app.text.InputEvent2;
import helpers.HashUtil;
import text.span.BaseSpan;

public final class Mark implements Comparable<Mark> {
    public final MarkingParent owner;
    public final Priority priority;
    public final InputEvent2 span;
    public final int order;
    /**
     * time is the only field that can change after construction; the others are final.
     */
    public long time;

    public Mark(InputEvent2 inputEvent2, MarkingParent fileEntry, int i, Priority priority, long j) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.span = inputEvent2;
        this.owner = fileEntry;
        this.order = i;
        this.priority = priority;
        this.time = j;
    }

    @Override // java.lang.Comparable
    public int compareTo(Mark mark) {
        Intrinsics.checkNotNullParameter(mark, "other");
        int iCompare = Intrinsics.compare(this.order, mark.order);
        // When orders and starts tie, the ends are compared and the result is negated, so the
        // longer span sorts first. For example, with both starting at 5, a span ending at 10 comes
        // before one ending at 8.
        if (iCompare == 0 && (iCompare = Intrinsics.compare(this.span.getStart(), mark.span.getStart())) == 0) {
            int iCompare2 = Intrinsics.compare(this.span.getEnd(), mark.span.getEnd());
            // Returns 0 only when order, start and end all match.
            return iCompare2 != 0 ? -iCompare2 : 0;
        }
        return iCompare;
    }

    public String toString() {
        return "Mark[" + this.span.getKey() + ", " + this.order + ", " + this.span.getStart() + ", " + this.span.getEnd() + "]";
    }

    /**
     * Range's compareTo looks only at start and end. Two ranges that differ in span, parent,
     * level, flags or priority can still compare as 0 even though equals is false.
     */
    public static final class Range implements Comparable
    {
        public final int end;
    
        public final int flags;
    
        public final int level;
    
        public final MarkingParent parent;
    
        public final BaseSpan span;
    
        public final int start;
    
        public final Priority priority;
    
        public Range(BaseSpan iBaseSpan, MarkingParent iMarkingParent, int i, int i1, int i2, int i3, Priority iPriority) 
        {
            Intrinsics.checkNotNullParameter(iPriority, "priority");
            super();
            this.span = iBaseSpan;
            this.parent = iMarkingParent;
            this.level = i;
            this.start = i1;
            this.end = i2;
            this.flags = i3;
            this.priority = iPriority;
            // An empty range, where start equals end, is accepted. Only start greater than end
            // throws IllegalArgumentException.
            if (i1 > i2)
                throw new IllegalArgumentException(HashUtil.describeRange("The mark's start ", i1, " is greater than the mark's end ", i2).toString());
        }
    
        public boolean equals(Object iObject0) 
        {
            if (this == iObject0)
                return true;
            if (!(iObject0 instanceof Range))
                return false;
            Range iMark = (Range)iObject0;
            if (!Intrinsics.areEqual(span, iMark.span))
                return false;
            if (!Intrinsics.areEqual(parent, iMark.parent))
                return false;
            if (level != iMark.level)
                return false;
            if (start != iMark.start)
                return false;
            if (end != iMark.end)
                return false;
            if (flags != iMark.flags)
                return false;
            return (priority == iMark.priority);
        }
    
        public int hashCode() 
        {
            int i = span.hashCode();
            MarkingParent iMarkingParent = parent;
            // Combines all seven fields with multiplier 31, in the order equals checks them. A
            // null parent contributes 0; span and priority must be non-null here.
            return (((((((((i * 31) + ((iMarkingParent == null) ? 0 : iMarkingParent.hashCode())) * 31) + level) * 31) + start) * 31) + end) * 31 + flags) * 31 + priority.hashCode();
        }
    
        public String toString() 
        {
            BaseSpan span = this.span;
            MarkingParent iMarkingParent = parent;
            int i = level;
            int i1 = start;
            int i2 = end;
            int i3 = flags;
            Priority iPriority = priority;
            StringBuilder iStringBuilder0 = new StringBuilder("Mark(span=");
            iStringBuilder0.append(span);
            iStringBuilder0.append(", parent=");
            iStringBuilder0.append(iMarkingParent);
            iStringBuilder0.append(", level=");
            iStringBuilder0.append(i);
            iStringBuilder0.append(", start=");
            iStringBuilder0.append(i1);
            iStringBuilder0.append(", end=");
            iStringBuilder0.append(i2);
            iStringBuilder0.append(", flags=");
            iStringBuilder0.append(i3);
            iStringBuilder0.append(", priority=");
            iStringBuilder0.append(iPriority);
            iStringBuilder0.append(")");
            return iStringBuilder0.toString();
        }

        // Orders marks by start, then by end.
        @Override
        public int compareTo(Object o) {
            // Any argument that is not a Range throws a ClassCastException before the null check
            // runs.
            Range iMark = (Range)o;
            Intrinsics.checkNotNullParameter(iMark, "other");
            int iCompare = Intrinsics.compare(start, iMark.start);
            return (iCompare != 0) ? iCompare : Intrinsics.compare(end, iMark.end);
        }
    }
}
