/*
 * A singleton span that moves the cursor stored on the text back by one, on an unhandled
 * text-state change and on clearing the text. Inserted and removed text go to FileFilters. The
 * attach, remove, resize and move callbacks take SpanChangeListener's defaults.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import filters.FileFilters;
import spans.SpanUtils;
import text.span.BaseSpan;
import text.span.LayoutWatcher;
import text.span.SpanChangeListener;
import text.span.SpanLifecycle;

public final class PrevCharAction extends BaseSpan implements SpanChangeListener, LayoutWatcher, SpanLifecycle {
    public static final PrevCharAction INSTANCE = new PrevCharAction();

    @Override
    public final int getSpanType() {
        // Fixed type code that identifies this span kind.
        return 65607;
    }

    @Override
    public final void onTextInserted(EditableText editableText, int start, int end, int count) {
        FileFilters.handleInsert(editableText);
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean handled) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // Skipped when handled is true; otherwise the cursor is read, lowered by one and written
        // back, and a cursor at 0 is passed on as -1.
        if (!handled) {
            SpanUtils.setCursor(mutableSpannedText, SpanUtils.getCursor(mutableSpannedText) - 1);
            SpanUtils.getCursor(mutableSpannedText);
        }
    }

    @Override
    public final void onSpanAttached(MutableSpannedText mutableSpannedText, boolean handled) {
        SpanChangeListener.DefaultImpls.onSpanAttached(mutableSpannedText);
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
        Intrinsics.checkNotNullParameter(editableText, "text");
        // Clearing also steps the cursor back by one, with no handled check.
        SpanUtils.setCursor(editableText, SpanUtils.getCursor(editableText) - 1);
        SpanUtils.getCursor(editableText);
    }

    @Override
    public final void onTextRemoved(EditableText editableText, int start, int end, int count) {
        // Removal is delegated to FileFilters.handleRemove instead of moving the cursor.
        FileFilters.handleRemove(editableText);
    }
}
