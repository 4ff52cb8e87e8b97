// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (the coroutine of coroutineScope / withContext) under the name
// the decompiled code uses; makeCompletingOnce is the library's internal JobSupport.makeCompletingOnce.
package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class ContinuationScope extends ScopeCoroutine<Object> {
    public ContinuationScope(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    public Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}
