package app.textmate;

import W6.d_2;
import Y6.c_2;

/**
 * Suspension state for matchRuleSet with only result and label.
 */
public final class RuleSetContinuation extends c_2 {
    public Object result;
    public int label;
    public final TextMateGrammarSpan span;

    public RuleSetContinuation(TextMateGrammarSpan parser, d_2 continuation) {
        super(continuation);
        this.span = parser;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The sign bit tells matchRuleSet it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.span.processSpanPriority(null, null, null, null, 0, null, this);
    }
}
