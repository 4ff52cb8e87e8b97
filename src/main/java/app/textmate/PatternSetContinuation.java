/*
 * Carries result and label for TextMateGrammarSpan.processSpanIndexed; v records its argument,
 * sets label's top bit and calls processSpanIndexed again with this object last.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;

public final class PatternSetContinuation extends c_2 {
    public Object result;
    public int label;
    public final TextMateGrammarSpan span;

    public PatternSetContinuation(TextMateGrammarSpan parser, d_2 continuation) {
        super(continuation);
        this.span = parser;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.span.processSpanIndexed(null, null, null, null, 0, 0, 0, this);
    }
}
