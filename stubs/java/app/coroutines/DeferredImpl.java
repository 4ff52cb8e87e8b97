// Stand-in for kotlinx.coroutines.CompletableDeferred under the name the decompiled code uses.
package app.coroutines;

public interface DeferredImpl extends kotlinx.coroutines.CompletableDeferred<Object>, DeferredResult<Object> {
}
