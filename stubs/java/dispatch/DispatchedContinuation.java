// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (final in the library) under the name the decompiled
// code uses: the dispatcher's own interceptContinuation makes the real one, and every resume goes to it.
package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class DispatchedContinuation implements Continuation<Object> {
    private final Continuation<Object> target;

    @SuppressWarnings("unchecked")
    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<?> continuation) {
        this.target = dispatcher.interceptContinuation((Continuation<Object>) continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
