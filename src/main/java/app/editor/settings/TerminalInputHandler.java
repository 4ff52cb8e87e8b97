/*
 * Singleton span of type 7 that receives layout and span events but adds no behavior of its own:
 * every callback forwards to the matching DefaultImpls method of LayoutWatcher or
 * SpanChangeListener. Only the text, plus the span for span-level events, is passed on; positions,
 * lengths, flags and notify are dropped.
 */
package app.editor.settings;

import text.span.BaseSpan;
import text.span.LayoutWatcher;
import text.span.SpanChangeListener;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

import app.text.EditableText;
import app.text.MutableSpannedText;

public final class TerminalInputHandler extends BaseSpan implements LayoutWatcher, SpanChangeListener, SpanFlag, SpanLifecycle {
    public static final TerminalInputHandler INSTANCE = new TerminalInputHandler();
    public static final int VALUE;

    static {
        // Set once when the class loads and returned unchanged by getSpanType.
        VALUE = 7;
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean notify) {
        SpanChangeListener.DefaultImpls.onTextStateChanged(mutableSpannedText);
    }

    @Override
    public final void onSpanAttached(MutableSpannedText text, boolean notify) {
        SpanChangeListener.DefaultImpls.onSpanAttached(text);
    }

    /**
     * start, end, flags and notify are discarded; only the text and the removed span are
     * forwarded.
     */
    @Override
    public final void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int start, int end, int flags, boolean notify) {
        SpanChangeListener.DefaultImpls.onSpanRemoved(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onTextInserted(EditableText text, int start, int end, int length) {
        LayoutWatcher.DefaultImpls.onTextInserted(text);
    }

    @Override
    public final void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean notify) {
        SpanChangeListener.DefaultImpls.onSpansMoved(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onTextCleared(EditableText text) {
        LayoutWatcher.DefaultImpls.onTextCleared(text);
    }

    @Override
    public final void onTextRemoved(EditableText text, int start, int end, int length) {
        LayoutWatcher.DefaultImpls.onTextRemoved(text);
    }

    @Override
    public final int getSpanType() {
        return VALUE;
    }

    @Override
    public final void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan span, int start, int end, int flags, boolean notify) {
        SpanChangeListener.DefaultImpls.onSpanResized(mutableSpannedText, span);
    }
}
