// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the decompiled code uses (see
// Y6.ContinuationImpl); `intercepted` is the cache the decompiled intercepted() fills.
package suspendimpl;

public abstract class ContinuationImpl extends Y6.ContinuationImpl {
    public kotlin.coroutines.Continuation<?> intercepted;

    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super((W6.d_2) W6.d_2.adapt(completion));
    }
}
