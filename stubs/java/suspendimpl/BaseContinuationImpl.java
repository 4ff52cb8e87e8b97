// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under the name the decompiled code uses; the
// decompiled code calls create with the completion first.
package suspendimpl;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuationImpl extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    @SuppressWarnings("unchecked")
    public BaseContinuationImpl(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    public Continuation<kotlin.Unit> create(Continuation<?> completion, Object value) {
        return create(value, completion);
    }
}
