/*
 * Deferred step that sets the cursor's listener span over the range captured when the task was
 * made. Cursor2.onAttach queues kind 0 and onDetachAt kind 1, both with the listener as key, and
 * both kinds make the same setSpan call with flag 0, so the listener takes the range of the latest
 * attach or move.
 */
package app.cursor;

import app.text.MutableSpannedText;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CursorSpanTask implements Function0 {

    public final int kind;
    public final Cursor2 cursor;
    public final MutableSpannedText text;

    // Range at which the listener span is set
    public final int start;
    public final int end;

    public CursorSpanTask(MutableSpannedText text, Cursor2 cursor, int start, int end, int kind) {
        this.kind = kind;
        this.text = text;
        this.cursor = cursor;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableSpannedText mutableSpannedText = this.text;
                Cursor2 cursor = this.cursor;
                mutableSpannedText.setSpan(cursor.listener, this.start, this.end, 0);
                break;
            default:
                MutableSpannedText mutableSpannedText2 = this.text;
                Cursor2 cursor2 = this.cursor;
                mutableSpannedText2.setSpan(cursor2.listener, this.start, this.end, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
