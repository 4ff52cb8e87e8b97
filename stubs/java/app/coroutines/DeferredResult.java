// Stand-in for kotlinx.coroutines.Deferred under the name the decompiled code uses.
package app.coroutines;

public interface DeferredResult<T> extends kotlinx.coroutines.Deferred<T> {
}
