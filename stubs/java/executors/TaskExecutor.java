// Stand-in for a background executor of Google's Firebase libraries (not served) under the name the decompiled code
// uses: runs each task on the executor it wraps, in a thread of the given priority (android.os.Process levels).
package executors;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    private final int priority;
    private final Executor delegate;

    public TaskExecutor(int priority, Executor delegate) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        this.delegate.execute(() -> {
            android.os.Process.setThreadPriority(this.priority);
            task.run();
        });
    }
}
