// Stand-in for com.google.android.gms.tasks.zzj (a Task's queued OnCompleteListener with the executor it runs on;
// Play services tasks, not served) under the name the decompiled code uses.
package tasks;

import java.util.concurrent.Executor;

public class CompletionListener {
    private final Executor executor;
    private final app.tasks.TaskCompleteListener listener;

    public CompletionListener(Executor executor, app.tasks.TaskCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(TaskImpl task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
