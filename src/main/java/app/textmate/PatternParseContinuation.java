/*
 * Holds the working state of a SpanMatcher.parsePattern call, including a list, the split scope
 * parts and the index, count, start and end ints, in fields filled outside this class.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;
import app.dispatch.SpanFrame;
import app.matcher.SpanMatcher;
import java.util.List;

public final class PatternParseContinuation extends c_2 {
    public SpanMatcher savedMatcher;
    public SpanFrame frame;
    public List list;
    public String[] parts;
    public int index;
    public int count;
    public int start;
    public int end;
    public Object result;
    public int label;
    public final SpanMatcher matcher;

    public PatternParseContinuation(SpanMatcher parser, d_2 continuation) {
        super(continuation);
        this.matcher = parser;
    }

    /**
     * Only result and label change here before parsePattern is re-called with this object.
     */
    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.matcher.parsePattern(null, null, null, 0, 0, this);
    }
}
