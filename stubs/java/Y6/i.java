// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda and its state machine)
// under the name the decompiled code uses: b(completion, value) is create (with or without a receiver value),
// v(result) is invokeSuspend.
package Y6;

import kotlin.coroutines.Continuation;

public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements W6.Continuation {
    @SuppressWarnings("unchecked")
    public i(int arity, W6.d_2 completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract W6.d_2 b(W6.d_2 completion, Object value);

    public abstract Object v(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) b((W6.d_2) W6.d_2.adapt(completion), x7.y_2.adapt(value));
    }

    /** create(completion) of a lambda without a receiver (suspend () -> T, started by startCoroutine and the like). */
    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return create(null, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return v(result);
    }
}
