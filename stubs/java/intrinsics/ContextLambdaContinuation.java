// Stand-in for createCoroutineFromSuspendFunction's coroutine with a context (kotlin.coroutines.intrinsics) under the
// name the decompiled code uses; see LambdaContinuation.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ContextLambdaContinuation extends LambdaContinuation {
    private final CoroutineContext context;

    public ContextLambdaContinuation(Continuation<?> completion, CoroutineContext context, functions.Function2 block, Object receiver) {
        super(completion, block, receiver);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
