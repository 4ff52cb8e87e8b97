// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the decompiled code uses
// (see Y6.c_2); its subclasses override invokeSuspend.
package Y6;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(W6.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object v(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
