// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks, not served) under the name the
// decompiled code uses.
package app.tasks;

public interface TaskCompleteListener<T> {
    void onComplete(TaskResult<T> task);
}
