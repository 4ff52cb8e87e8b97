/*
 * Keeps the saved state of a suspended callSuspendMatch call on the holder, including its
 * BeginEndRule, ActionKind and index, plus a second TaggedHolder in tagged. invokeSuspend
 * re-enters that method with this object.
 */
package app.dispatch;

import app.compose.lambda.TaggedHolder;
import app.textmate.BeginEndRule;
import matching.ActionKind;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationP extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public SpanFrame frame;
    public String name;
    public MarkingParent parent;
    public BeginEndRule rule;
    public int index;
    public ActionKind action;
    public TaggedHolder tagged;
    public final TaggedHolder holder;

    public ResultContinuationP(TaggedHolder holder, Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in stateBits lets the re-entered method tell a resumption from a first
        // call.
        this.stateBits |= Integer.MIN_VALUE;
        return holder.callSuspendMatch(null, null, null, null, 0, null, this);
    }
}
