// Stand-in for createSimpleCoroutineForSuspendFunction's continuation with a context (kotlin.coroutines.intrinsics)
// under the name the decompiled code uses; see CallContinuation.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ContextCallContinuation extends CallContinuation {
    private final CoroutineContext context;

    public ContextCallContinuation(Continuation<?> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
