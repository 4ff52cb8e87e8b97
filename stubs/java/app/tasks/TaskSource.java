// Stand-in for com.google.android.play.core.tasks.TaskCompletionSource (Play Core, not served) under the
// name the decompiled code uses: task completes with the first result set.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes its one task with the first result given. Unlike Play Core, which posts listeners to
 * the main thread, listeners run at once on the thread that completes the task or adds them. No
 * path here sets an exception, so a complete task is always successful.
 */
public final class TaskSource {
    public final LayoutBounds task = new SourceTask();

    /** trySetResult: completes the task unless it already is; false if it was. */
    public boolean trySetResult(Object result) {
        return ((SourceTask) task).complete(result);
    }

    private static final class SourceTask extends LayoutBounds {
        private final List<CompletionListener> listeners = new ArrayList<>();
        private boolean complete;
        private Object result;

        boolean complete(Object value) {
            List<CompletionListener> waiting;
            synchronized (this) {
                if (complete) {
                    return false;
                }
                complete = true;
                result = value;
                waiting = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (CompletionListener listener : waiting) {
                listener.onComplete(this);
            }
            return true;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete;
        }

        @Override
        public Exception getException() {
            return null;
        }

        @Override
        public synchronized Object getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            return result;
        }

        @Override
        public LayoutBounds addCompletionListener(CompletionListener listener) {
            synchronized (this) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            listener.onComplete(this);
            return this;
        }
    }
}
