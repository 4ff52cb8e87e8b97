/*
 * Carries result and label for SpanMatcher.parseRepository; v saves its argument, sets label's top
 * bit without clearing other bits, and calls parseRepository again passing this object last.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;
import app.matcher.SpanMatcher;

public final class RepositoryParseContinuation extends c_2 {
    public Object result;
    public int label;
    public final SpanMatcher matcher;

    public RepositoryParseContinuation(SpanMatcher parser, d_2 continuation) {
        super(continuation);
        this.matcher = parser;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.matcher.parseRepository(null, null, null, null, 0, null, this);
    }
}
