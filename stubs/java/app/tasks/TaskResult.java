// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, not served) under the name the decompiled code
// uses.
package app.tasks;

public abstract class TaskResult<T> {
    public boolean canceled;

    public abstract Exception exception();

    public abstract T result();
}
