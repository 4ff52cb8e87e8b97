/*
 * A stateless singleton span that moves the cursor stored on the text forward by one on two
 * events: an attachment no earlier listener handled, and the removal of text. Inserted and cleared
 * text are passed to FileFilters. The span's remaining callbacks fall through to
 * SpanChangeListener's default behaviour.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import filters.FileFilters;
import spans.SpanUtils;
import text.span.BaseSpan;
import text.span.LayoutWatcher;
import text.span.SpanChangeListener;
import text.span.SpanLifecycle;

public final class NextCharAction extends BaseSpan implements SpanChangeListener, LayoutWatcher, SpanLifecycle {
    public static final NextCharAction INSTANCE = new NextCharAction();

    @Override
    public final int getSpanType() {
        // Fixed type code that identifies this span kind.
        return -393145;
    }

    @Override
    public final void onTextInserted(EditableText editableText, int start, int end, int count) {
        // Insertions are handed to FileFilters rather than moving the cursor.
        FileFilters.handleInsert(editableText);
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean handled) {
        SpanChangeListener.DefaultImpls.onTextStateChanged(mutableSpannedText);
    }

    @Override
    public final void onSpanAttached(MutableSpannedText mutableSpannedText, boolean handled) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // The handled flag suppresses the move, so only an unhandled attachment advances the
        // cursor by one.
        if (!handled) {
            SpanUtils.setCursor(mutableSpannedText, SpanUtils.getCursor(mutableSpannedText) + 1);
            SpanUtils.getCursor(mutableSpannedText);
        }
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int start, int end, int flags, boolean handled) {
        SpanChangeListener.DefaultImpls.onSpanRemoved(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int start, int end, int flags, boolean handled) {
        SpanChangeListener.DefaultImpls.onSpanResized(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int start, int end, int newStart, int newEnd, int count, int flags, boolean handled) {
        SpanChangeListener.DefaultImpls.onSpansMoved(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onTextCleared(EditableText editableText) {
        FileFilters.handleClear(editableText);
    }

    @Override
    public final void onTextRemoved(EditableText editableText, int start, int end, int count) {
        Intrinsics.checkNotNullParameter(editableText, "text");
        // This callback carries no handled flag, so every removal advances the cursor by one,
        // whatever the size of the removed range.
        SpanUtils.setCursor(editableText, SpanUtils.getCursor(editableText) + 1);
        SpanUtils.getCursor(editableText);
    }
}
