/*
 * Carries the working state of a SpanMatcher.parseCapture call in public fields; v is the only
 * code here that writes any of them, setting result and label.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;
import app.dispatch.SpanFrame;
import app.matcher.SpanMatcher;

public final class CaptureParseContinuation extends c_2 {
    public SpanMatcher savedMatcher;
    public SpanFrame frame;
    public Capture captureRule;
    public Object item;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final SpanMatcher matcher;

    public CaptureParseContinuation(SpanMatcher parser, d_2 continuation) {
        super(continuation);
        this.matcher = parser;
    }

    /**
     * Sets label's top bit, keeping the lower bits, and re-calls parseCapture with this object and
     * null or zero elsewhere.
     */
    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.matcher.parseCapture(null, null, null, null, 0, 0, 0, this);
    }
}
