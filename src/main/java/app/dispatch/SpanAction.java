/*
 * Describes one span edit to apply to a text: the span, an optional MarkingParent, a level, start
 * and end offsets, flags, a Priority and whether the span is new. SpanApplier walks a list of
 * these and, for each one with isNew set, records a Mark built from the span's range, parent,
 * level and priority.
 */
package app.dispatch;

import app.helpers.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import text.span.BaseSpan;

public final class SpanAction {
    public BaseSpan span;
    public MarkingParent parent;
    public final int level;
    public final int start;
    public final int end;
    public final int flags;
    public final Priority priority;
    public boolean isNew;

    /**
     * span and priority are checked and throw if null; parent may be null, and both equals and
     * hashCode handle that case.
     */
    public SpanAction(BaseSpan span, MarkingParent parent, int level, int start, int end,
                      int flags, Priority priority, boolean isNew) {
        Intrinsics.checkNotNullParameter(span, "span");
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.span = span;
        this.parent = parent;
        this.level = level;
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.priority = priority;
        this.isNew = isNew;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpanAction)) return false;
        SpanAction that = (SpanAction) other;
        if (!Intrinsics.areEqual(span, that.span)) return false;
        if (!Intrinsics.areEqual(parent, that.parent)) return false;
        if (level != that.level) return false;
        if (start != that.start) return false;
        if (end != that.end) return false;
        if (flags != that.flags) return false;
        if (priority != that.priority) return false;
        return isNew == that.isNew;
    }

    @Override
    public final int hashCode() {
        int result = span.hashCode() * 31;
        MarkingParent p = parent;
        result = (result + (p == null ? 0 : p.hashCode())) * 31 + level;
        result = result * 31 + start;
        result = result * 31 + end;
        result = result * 31 + flags;
        result = result * 31 + priority.hashCode();
        result = result * 31 + (isNew ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Action(span=");
        sb.append(span);
        sb.append(", parent=");
        sb.append(parent);
        sb.append(", level=");
        sb.append(level);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", flags=");
        sb.append(flags);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", new=");
        return ToStringHelper.finish(sb, isNew, ')');
    }
}
