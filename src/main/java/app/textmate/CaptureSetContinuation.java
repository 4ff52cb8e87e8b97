/*
 * Carries result and label for a TextMateGrammarSpan.processSpanPair call; v stores its argument
 * in result, sets label's top bit and calls processSpanPair again with this object last.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;

public final class CaptureSetContinuation extends c_2 {
    public Object result;
    public int label;
    public final TextMateGrammarSpan span;

    public CaptureSetContinuation(TextMateGrammarSpan parser, d_2 continuation) {
        super(continuation);
        this.span = parser;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.span.processSpanPair(null, null, null, null, 0, null, null, this);
    }
}
