// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled code uses (see Y6.i):
// subclasses override create(completion, value) and invokeSuspend(result), which is invokeSuspend.
package app.coroutines.lambda;

public abstract class SuspendBlock extends Y6.i {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, (W6.d_2) W6.d_2.adapt(completion));
    }

    public abstract app.coroutines.ContinuationHandle create(app.coroutines.ContinuationHandle completion, Object value);

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        return (W6.d_2) create(completion, value);
    }

    @Override
    public final Object v(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
