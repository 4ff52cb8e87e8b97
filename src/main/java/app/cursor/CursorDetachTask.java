/*
 * Deferred cleanup for Cursor2.onDetach, chosen by kind: kind 0, registered with SpanUtils under
 * the cursor's description, runs a batch edit on the text with a SelectionOwnerFilter for the
 * cursor; any other kind, posted to the Android main looper, removes the cursor's listener span.
 */
package app.cursor;

import app.text.MutableSpannedText;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CursorDetachTask implements Function0 {

    public final int kind;
    public final Cursor2 cursor;
    public final MutableSpannedText text;

    public CursorDetachTask(MutableSpannedText text, Cursor2 cursor, int kind) {
        this.kind = kind;
        this.text = text;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableSpannedText mutableSpannedText = this.text;
                Cursor2 cursor = this.cursor;
                mutableSpannedText.batchEdit(new SelectionOwnerFilter(cursor, 2));
                break;
            default:
                MutableSpannedText mutableSpannedText2 = this.text;
                Cursor2 cursor2 = this.cursor;
                mutableSpannedText2.removeSpan(cursor2.listener);
                break;
        }
        return Unit.INSTANCE;
    }
}
