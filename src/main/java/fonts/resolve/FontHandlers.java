/*
 * Exposes one shared FontExceptionHandler, registered under the standard CoroutineExceptionHandler
 * key.
 */
package fonts.resolve;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontHandlers {
    /**
     * Default exception handler for fonts.
     */
    public static final FontExceptionHandler exceptionHandler =
            new FontExceptionHandler(CoroutineExceptionHandler.Key);
}
