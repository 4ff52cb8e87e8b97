// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled code uses
// (see Y6.i); its subclasses override create(completion, value) and invokeSuspend.
package Y6;

public abstract class SuspendLambda extends i {
    public SuspendLambda(int arity, W6.Continuation completion) {
        super(arity, completion);
    }

    public abstract W6.Continuation create(W6.Continuation completion, Object value);

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        return create((W6.Continuation) completion, value);
    }

    @Override
    public final Object v(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
