// Stand-in for kotlinx.coroutines.internal.ContextScope (a scope over a coroutine context) under the
// name the decompiled code uses.
package C7;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements x7.CoroutineScope {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
