/*
 * Carries result and label for SpanMatcher.parsePatterns; v saves its argument in result, sets the
 * top bit of label keeping the rest, and calls parsePatterns again with this object last.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;
import app.matcher.SpanMatcher;

public final class PatternsParseContinuation extends c_2 {
    public Object result;
    public int label;
    public final SpanMatcher matcher;

    public PatternsParseContinuation(SpanMatcher parser, d_2 continuation) {
        super(continuation);
        this.matcher = parser;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.matcher.parsePatterns(null, null, null, null, 0, null, this);
    }
}
