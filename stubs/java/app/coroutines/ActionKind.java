// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled code uses (see Y6.i):
// subclasses override create(completion, value) and invokeSuspend(result).
package app.coroutines;

public abstract class ActionKind extends Y6.i {
    public ActionKind(int arity, W6.d_2 completion) {
        super(arity, completion);
    }

    public abstract W6.d_2 create(W6.d_2 completion, Object value);

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        return create(completion, value);
    }

    @Override
    public final Object v(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
