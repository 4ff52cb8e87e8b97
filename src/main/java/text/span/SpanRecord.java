package text.span;

/**
 * A span with the range and flags it had when recorded, so it can be set again after the text
 * under it was replaced (TextAction).
 */
public final class SpanRecord {
    public final BaseSpan span;
    public final int start;
    public final int end;
    public final int flags;

    public SpanRecord(BaseSpan span, int start, int end, int flags) {
        this.span = span;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "SpanRecord(span=" + span + ", start=" + start + ", end=" + end + ", flags=" + flags + ')';
    }
}
