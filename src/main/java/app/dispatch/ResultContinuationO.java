/*
 * Resumes a suspended callSuspendBooleanRange call on the holder. It carries only the resumed
 * result and the state bits, and passes itself back as the continuation.
 */
package app.dispatch;

import app.compose.lambda.TaggedHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationO extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final TaggedHolder holder;

    public ResultContinuationO(TaggedHolder holder, Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in stateBits marks the call as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return holder.callSuspendBooleanRange(null, null, null, null, 0, 0, 0, this);
    }
}
