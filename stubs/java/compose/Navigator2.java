// Stand-in for kotlin.coroutines.EmptyCoroutineContext as the decompiled code reads it, under the name it uses.
package compose;

public class Navigator2 {
    public static final kcontext.ContextElement emptyContext = new kcontext.ContextElement(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
}
