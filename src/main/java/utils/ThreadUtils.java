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
}
