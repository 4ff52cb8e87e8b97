// Stand-in for com.google.android.play.core.tasks.TaskCompletionSource (Play Core, not served) under the
// name the decompiled in-app review code uses: it records the failure the review connector reports.
package tasks;

public final class CompletionSource {
    private Exception exception;

    /** setException: the task fails with the first exception set; later ones are dropped. */
    public synchronized boolean setException(Exception e) {
        if (exception != null) {
            return false;
        }
        exception = e;
        return true;
    }
}
