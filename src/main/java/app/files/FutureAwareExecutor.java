/*
 * Thread pool whose afterExecute rethrows each task's failure, including one held inside a
 * completed future.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FutureAwareExecutor extends ThreadPoolExecutor {

    public FutureAwareExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(i, i2, j, timeUnit, blockingQueue);
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        try {
            Intrinsics.checkNotNullParameter(runnable, "r");
            if (th != null) {
                throw th;
            } else if ((runnable instanceof Future) && ((Future) runnable).isDone()) {
                try {
                    ((Future) runnable).get();
                } catch (CancellationException unused) {
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }
                    throw cause;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
