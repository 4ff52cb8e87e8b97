package fonts.resolve;

import app.coroutine.AbstractContextElement;
import app.coroutine.ContextKey;
import kotlin.coroutines.CoroutineContext;
import app.handlers.ExceptionHandler;

/**
 * Coroutine context element that handles uncaught exceptions by dropping them, so a failed font
 * load does not crash its scope.
 */
public final class FontExceptionHandler extends AbstractContextElement
        implements ExceptionHandler {
    public FontExceptionHandler(ContextKey key) {
        super(key);
    }

    /**
     * Intentionally empty.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Exceptions are ignored.
    }
}
