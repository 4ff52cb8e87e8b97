/*
 * Holds the intermediate state of a call to IndentProcessor.process in its public fields. When v
 * is called with a value, it stores the value in result, sets the top bit of label, and calls
 * process again with null arguments, zeros and itself.
 */
package app.code.indent;

import app.dispatch.PatternRule;
import app.dispatch.SpanFrame;
import matching.ActionKind;

public final class CommentContinuation extends Y6.c_2 {

    public IndentProcessor processor;

    public SpanFrame frame;

    public PatternRule rule;

    public ActionKind match;

    public Object result;

    public int label;

    public final IndentProcessor owner;

    public CommentContinuation(IndentProcessor owner, W6.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, 0, null, this);
    }
}
