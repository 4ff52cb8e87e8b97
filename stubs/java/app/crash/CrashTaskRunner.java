// Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread (crash reporting, not rebuilt) under the name the
// decompiled code uses.
package app.crash;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CrashTaskRunner {
    private CrashTaskRunner() {
    }

    public static Object awaitResult(Future<Object> task) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(3, TimeUnit.SECONDS);
    }
}
