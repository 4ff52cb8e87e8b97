package utils;

import android.os.Looper;

/**
 * Thread checks for work that must, or must not, run on the main (UI) thread.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** True when called on the thread of the main looper. */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Fails unless called on the main thread (state the UI reads may only change there). */
    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
