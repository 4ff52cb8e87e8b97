// Stand-in for the continuation kotlin.coroutines.intrinsics wraps around a completion before calling a suspend
// function directly (createSimpleCoroutineForSuspendFunction, empty context) under the name the decompiled code uses:
// it passes the result on, or the failure.
package intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class CallContinuation extends suspendimpl.BaseContinuationImpl {
    public CallContinuation(Continuation<?> completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
