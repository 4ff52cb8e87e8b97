package app.files;

import utils.ThreadUtils;

/**
 * The completion state is read and written on the main thread only; this check guards its entry points.
 */
public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void assertMainThread() {
        if (!ThreadUtils.isMainThread()) {
            throw new IllegalStateException("Should be called from the main thread");
        }
    }
}
