/*
 * Holds six typed fields, an int, the last result and a mask. v stores the result, sets the top
 * bit of mask, and calls outer.callSuspendMatchAlt with this as the final argument and null or
 * zero for every other one.
 */
package app.dispatch;

import app.compose.lambda.TaggedHolder;
import app.textmate.BeginEndRule;
import search.Match;

public final class ResumeContinuation extends Y6.c_2 {
    public TaggedHolder L$0;
    public RuleCandidate L$1;
    public String L$2;
    public MarkingParent L$3;
    public BeginEndRule L$4;
    public Match L$5;
    public int I$0;
    public Object result;
    public int mask;
    public final TaggedHolder outer;

    public ResumeContinuation(TaggedHolder outer, W6.d_2 completion) {
        this.outer = outer;
        super(completion);
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.mask |= Integer.MIN_VALUE;
        return this.outer.callSuspendMatchAlt(null, null, null, null, 0, null, this);
    }
}
