/*
 * Forwards every getter and toString to a MutableSpan at call time, so it shows later apply()
 * calls rather than a snapshot. The getters give the committed start, end and flags, while
 * toString gives the pending ones.
 */
package app.text;

import text.span.BaseSpan;

public final class SpanView extends InputEvent2 {
    public final MutableSpan span;

    public SpanView(MutableSpan mutableSpan) {
        this.span = mutableSpan;
    }

    @Override // app.text.InputEvent2
    public int getEnd() {
        return this.span.getEnd();
    }

    @Override // app.text.InputEvent2
    public int getFlags() {
        return this.span.getFlags();
    }

    @Override // app.text.InputEvent2
    public boolean isConsumed() {
        return this.span.isConsumed();
    }

    @Override // app.text.InputEvent2
    public BaseSpan getKey() {
        return this.span.getKey();
    }

    @Override // app.text.InputEvent2
    public int getStart() {
        return this.span.getStart();
    }

    @Override // app.text.InputEvent2
    public SpannedSequence getSource() {
        return this.span.getSource();
    }

    public String toString() {
        return this.span.toString();
    }
}
