// Stand-in for kotlinx.coroutines.internal.ContextScope (a CoroutineScope over a context) under the name the
// decompiled code uses; the scope a composition gives its rememberCoroutineScope callers.
package kotlinsupport;

public class ChangeBounds implements kotlinx.coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public ChangeBounds(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
