/*
 * Registers under CoroutineExceptionHandler.Key. On an uncaught coroutine exception it only
 * touches its owner reference.
 */
package image.pipeline;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that ignores every exception.
 */
public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final loading.LoaderImpl owner;

    public ErrorHandler(loading.LoaderImpl owner) {
        super(CoroutineExceptionHandler.Key);
        this.owner = owner;
    }

    @Override public final void handleException(CoroutineContext context, Throwable throwable) {
        // getClass() is the only effect: a null owner throws NullPointerException, and the
        // throwable is dropped.
        owner.getClass();
    }
}
