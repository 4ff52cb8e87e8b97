// Stand-in for a kotlin.coroutines.CoroutineContext value under the name the decompiled code uses: holds the context.
package kcontext;

public final class ContextElement {
    public final kotlin.coroutines.CoroutineContext context;

    public ContextElement(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
