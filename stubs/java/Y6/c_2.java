// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the frame of a suspend function) under
// the name the decompiled code uses: v(result) is invokeSuspend(result).
package Y6;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements W6.Continuation {
    @SuppressWarnings("unchecked")
    public c_2(W6.d_2 completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    public abstract Object v(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return v(result);
    }
}
