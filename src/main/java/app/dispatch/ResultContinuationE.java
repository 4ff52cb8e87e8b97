/*
 * Keeps the saved locals of a suspended Closeables.closeResources call, such as the TextMode,
 * start and end offsets, span, long offset and RuleVisitor. The call is static, so no owner object
 * is held.
 */
package app.dispatch;

import app.core.Closeables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationE extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public TextMode mode;
    public String name;
    public int start;
    public int end;
    public Span span;
    public long offset;
    public x7.u_2 dispatcher;
    public RuleVisitor visitor;

    public ResultContinuationE(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption in the sign bit before re-entering closeResources with this
        // continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return Closeables.closeResources(null, null, null, 0L, null, this);
    }
}
