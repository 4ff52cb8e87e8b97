// Stand-in for com.google.android.play.core.tasks.Task (Play Core, not served) under the name the
// decompiled code uses. TaskSource makes and completes one.
package app.tasks;

public abstract class LayoutBounds {
    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Object getResult();

    /** addOnCompleteListener: the listener runs once the task is complete (at once if it already is). */
    public abstract LayoutBounds addCompletionListener(CompletionListener listener);
}
