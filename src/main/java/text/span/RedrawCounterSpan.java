/*
 * Counts text insertions, hands removal and clearing to the LayoutWatcher defaults, and reports
 * span type 71.
 */
package text.span;

import app.text.EditableText;

public final class RedrawCounterSpan extends BaseSpan implements LayoutWatcher, SpanLifecycle {
    public static final int STABILITY;
    /**
     * Volatile so that reads from other threads see the latest count.
     */
    public volatile int redrawCount;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onTextRemoved(EditableText text, int position, int oldLength, int newLength) {
        LayoutWatcher.DefaultImpls.onTextRemoved(text);
    }

    @Override
    public final void onTextCleared(EditableText text) {
        LayoutWatcher.DefaultImpls.onTextCleared(text);
    }

    @Override
    public final void onTextInserted(EditableText text, int position, int oldLength, int newLength) {
        // Increments once per insertion, whatever the position or lengths.
        redrawCount++;
    }

    @Override
    public final int getSpanType() {
        return 71;
    }
}
