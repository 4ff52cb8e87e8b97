/*
 * Carries result and label for a SpanMatcher.parseList call; v stores its argument, sets label's
 * top bit and calls parseList again with this object last.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;
import app.matcher.SpanMatcher;

public final class ListParseContinuation extends c_2 {
    public Object result;
    public int label;
    public final SpanMatcher parser;

    public ListParseContinuation(SpanMatcher parser, d_2 continuation) {
        super(continuation);
        this.parser = parser;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseList(null, null, null, 0, this);
    }
}
