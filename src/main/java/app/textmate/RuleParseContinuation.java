/*
 * Holds the working state of a SpanMatcher.parseRule call, including frame, action, match rule and
 * item, in public fields filled outside this class.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;
import app.dispatch.SpanFrame;
import app.matcher.SpanMatcher;
import matching.ActionKind;

public final class RuleParseContinuation extends c_2 {
    public SpanMatcher savedMatcher;
    public SpanFrame frame;
    public ActionKind action;
    public MatchRule matchRule;
    public Object item;
    public Object result;
    public int label;
    public final SpanMatcher matcher;

    public RuleParseContinuation(SpanMatcher parser, d_2 continuation) {
        super(continuation);
        this.matcher = parser;
    }

    /**
     * v writes only result and label, setting its top bit, then re-calls parseRule with this
     * object.
     */
    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.matcher.parseRule(null, null, null, null, 0, null, this);
    }
}
