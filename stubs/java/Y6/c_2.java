// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the frame of a suspend function) under
// the name the decompiled code uses: v(result) is invokeSuspend(result). As in Kotlin, v may end with
// any exception, checked or not; it reaches the completion unchanged.
package Y6;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements W6.Continuation {
    @SuppressWarnings("unchecked")
    public c_2(W6.d_2 completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    public abstract Object v(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return v(result);
        } catch (Exception e) {
            throw c_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
