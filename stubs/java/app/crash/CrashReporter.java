// Stand-in for Firebase Crashlytics' controller (crash reporting, not rebuilt) under the name the decompiled code
// uses: its worker runs each task at once on the calling thread.
package app.crash;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class CrashReporter {
    public final Worker backgroundWorker = new Worker();

    public static final class Worker {
        public FutureTask<Object> submitTask(Callable<Object> task) {
            FutureTask<Object> future = new FutureTask<>(task);
            future.run();
            return future;
        }
    }
}
