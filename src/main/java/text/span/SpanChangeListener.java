package text.span;

import app.text.MutableSpannedText;

/**
 * Callbacks for span changes on a text. The trailing int is the flag value that IdleTimer tests to
 * decide whether a change affects it.
 */
public interface SpanChangeListener {
    void onSpanAttached(MutableSpannedText mutableSpannedText, boolean z);

    void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z);

    void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z);

    void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z);

    void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean z);
}
