// Stand-in for com.google.android.gms.tasks.SuccessContinuation (Play services tasks, not served) under the name the
// decompiled code uses: then(result) gives the task that goes on.
package tasks;

public interface TaskContinuation {
    TaskResult wrapResult(Object input);
}
