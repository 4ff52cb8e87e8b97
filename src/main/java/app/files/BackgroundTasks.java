package app.files;

import app.common.MainThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The worker pool of the editor's background jobs (completion, problem analysis), and the hand-off of
 * their steps that must touch the text to the main thread.
 */
public final class BackgroundTasks {
    public static ExecutorService executor;

    private BackgroundTasks() {
    }

    /**
     * Creates the worker pool on first use: ten threads, rethrowing a failed job's error on its
     * thread (FutureAwareExecutor); its threads don't keep the process alive.
     */
    public static synchronized void ensureStarted() {
        if (executor == null) {
            FutureAwareExecutor pool = new FutureAwareExecutor(10, 10, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
            pool.setThreadFactory(runnable -> {
                Thread thread = new Thread(runnable, "background-task");
                thread.setDaemon(true);
                return thread;
            });
            executor = pool;
        }
    }

    /** Runs action on the main thread and waits for it; its result is returned. */
    public static Object post(kotlin.jvm.functions.Function0 action) {
        return MainThread.INSTANCE.run(action);
    }
}
