// Stand-in for com.google.android.play.core.tasks.Task (Play Core, not served) under the name the
// decompiled code uses. TaskSource makes and completes one. The review library's Task is Play services' Task, so
// this is a tasks.TaskResult and answers its exception()/result() too.
package app.tasks;

public abstract class LayoutBounds extends tasks.TaskResult {
    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Object getResult();

    @Override
    public Exception exception() {
        return getException();
    }

    @Override
    public Object result() {
        return getResult();
    }

    /** addOnCompleteListener: the listener runs once the task is complete (at once if it already is). */
    public abstract LayoutBounds addCompletionListener(CompletionListener listener);
}
