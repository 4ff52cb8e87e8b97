// Stand-in for com.google.android.play.core.tasks.OnCompleteListener (Play Core, not served) under the
// name the decompiled code uses.
package app.tasks;

public interface CompletionListener {
    void onComplete(LayoutBounds task);
}
