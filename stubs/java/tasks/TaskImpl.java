// Stand-in for com.google.android.gms.tasks.zzw (the Task implementation of Play services tasks, not served) under
// the name the decompiled code uses: a task completes once, and its queued listeners run when it has.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskImpl extends app.tasks.TaskResult<Object> {
    public final Queue<CompletionListener> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public Exception exception() {
        return getException();
    }

    @Override
    public Object result() {
        return getResult();
    }

    /** Runs (and drops) every queued listener once the task is complete. */
    public void flushIfComplete() {
        if (!isComplete()) {
            return;
        }
        CompletionListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
