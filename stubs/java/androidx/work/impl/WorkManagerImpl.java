// Stand-in for androidx.work.impl.WorkManagerImpl (work-runtime, served only as an AAR), kept under
// the decompiled method names (Y getInstance, z enqueue). Runs each request in-process, one after
// another on a background thread; a CoroutineWorker's doWork runs in runBlocking there.
package androidx.work.impl;

import android.content.Context;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class WorkManagerImpl {
    private static WorkManagerImpl instance;
    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private WorkManagerImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized WorkManagerImpl Y(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl(context);
        }
        return instance;
    }

    public void z(WorkRequest request) {
        executor.execute(() -> run(request));
    }

    private void run(WorkRequest request) {
        try {
            Class<?> workerClass = Class.forName(request.workSpec.workerClassName, true, context.getClassLoader());
            ListenableWorker worker = (ListenableWorker) workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.id, request.workSpec.e));
            // Only a CoroutineWorker's work runs; any other worker is built and dropped, and the
            // Result is ignored, whereas the library runs every ListenableWorker's startWork and
            // records its result.
            if (worker instanceof CoroutineWorker) {
                CoroutineWorker coroutineWorker = (CoroutineWorker) worker;
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> coroutineWorker.doWork(continuation));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot start worker " + request.workSpec.workerClassName, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
