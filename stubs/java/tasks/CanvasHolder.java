// Stand-in for androidx.arch.core.executor.ArchTaskExecutor under the name the decompiled code uses
// (androidx.arch.core:core-runtime is served only as an AAR): the process-wide task executor, whose delegate
// (DefaultTaskExecutor) runs disk-IO work on a fixed pool of four daemon threads.
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class CanvasHolder {
    private static volatile CanvasHolder instance;

    public final Default delegate = new Default();

    private CanvasHolder() {
    }

    public static CanvasHolder getInstance() {
        if (instance == null) {
            synchronized (CanvasHolder.class) {
                if (instance == null) {
                    instance = new CanvasHolder();
                }
            }
        }
        return instance;
    }

    /** DefaultTaskExecutor: executor is its disk-IO pool (mDiskIO). */
    public static final class Default {
        public final ExecutorService executor = Executors.newFixedThreadPool(4, new java.util.concurrent.ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "arch_disk_io_" + count.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}
