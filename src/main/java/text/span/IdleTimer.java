/*
 * Span that tracks whether the text has changed since the checker last passed, by comparing two
 * nanoTime stamps: touch stamps lastInput on content changes, and a check that passes stamps
 * lastPoll. Span removals, resizes and moves that affects accepts, and clearing the text, all call
 * touch. checkVisible runs the checker on the text, or, off the main thread, on a
 * ReadOnlySpannedText that ThunkTask builds on the main thread. Whenever !isCaretIdle() flips and
 * a window holder is set, the new value goes to the window's hasSavedText and into visible. It
 * attaches once, which starts its IdleThread; detaching sets stopped and interrupts that thread.
 */
package text.span;

import app.editor.input.UiDispatcher;
import app.editor.settings.EditorResultCallback;
import app.settings.WindowHolder;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import com.daltalin.editor.EditorWindow;
import platform.Dispatcher;

public final class IdleTimer extends BaseSpan implements LayoutWatcher, SpanChangeListener, SpanFlag, SpanLifecycle {
    public MutableSpannedText text;
    public volatile long lastInput;
    public volatile long lastPoll;
    public volatile boolean stopped;
    public WindowHolder windowHolder;
    public final Dispatcher executor;
    public final f7.c_2 checker;
    public final int spanType;
    public volatile boolean paused;
    public volatile long timeoutMs;
    public final IdleThread thread;
    public boolean visible;

    public IdleTimer(UiDispatcher uiDispatcher, EditorResultCallback editorResultCallback) {
        this.executor = uiDispatcher;
        this.checker = editorResultCallback;
        uiDispatcher.checkThread();
        this.spanType = 7;
        this.paused = false;
        this.timeoutMs = 10000L;
        this.thread = new IdleThread(this);
        // Both stamps start at 0, so isCaretIdle is true and visible starts false.
        this.visible = !isCaretIdle();
    }

    public final void refresh() {
        this.executor.checkThread();
        checkVisible();
    }

    public final boolean isCaretIdle() {
        // True when nothing has touched the text since the last passing check; equal stamps count
        // as idle.
        return this.lastInput <= this.lastPoll;
    }

    public final void touch() {
        long nanoTime = System.nanoTime();
        this.executor.checkThread();
        this.lastInput = nanoTime;
        boolean z = !isCaretIdle();
        // visible and the window value change only together: with no holder, visible stays stale,
        // so the flip is reported by a later stamp once a holder exists.
        if (this.visible != z) {
            WindowHolder windowHolder = this.windowHolder;
            if (windowHolder != null) {
                EditorWindow window = (EditorWindow) windowHolder.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "this$0");
                Boolean b = z;
                window.hasSavedText.setValue(b);
                this.visible = z;
            }
        }
    }

    public final boolean checkVisible() {
        // Returns true at once when no input came since the last pass; otherwise a detached timer
        // returns false without checking.
        if (isCaretIdle()) {
            return true;
        }
        if (this.stopped) {
            return false;
        }
        SpannedSequence spannedSequence;
        // Taken before the text is read, so any input that arrives during the check is newer than
        // this stamp.
        long pollStamp = System.nanoTime();
        if (!this.executor.isOnMainThread()) {
            // Off the main thread, the checker gets a read-only snapshot built on the main thread,
            // and this thread waits for it.
            spannedSequence = (SpannedSequence) callOnMain(new ThunkTask(this, 1));
        } else {
            spannedSequence = this.text;
            if (spannedSequence == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
                throw null;
            }
        }
        long nanoTime = System.nanoTime();
        boolean booleanValue;
        // Locking on this lets only one checker call run at a time for this timer.
        synchronized (this) {
            booleanValue = (Boolean) this.checker.l(spannedSequence);
        }
        long nanoTime3 = (System.nanoTime() - nanoTime) / 1000000;
        if (booleanValue) {
            if (this.executor.isOnMainThread()) {
                // On the main thread, the stamp is the current time and the flag update runs
                // inline, as ThunkTask kind 0 does.
                long nanoTime2 = System.nanoTime();
                this.executor.checkThread();
                this.lastPoll = nanoTime2;
                boolean z = !isCaretIdle();
                if (this.visible != z) {
                    WindowHolder windowHolder = this.windowHolder;
                    if (windowHolder != null) {
                        EditorWindow window = (EditorWindow) windowHolder.window;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "this$0");
                        Boolean b = z;
                        window.hasSavedText.setValue(b);
                        this.visible = z;
                    }
                }
            } else {
                // A poll that passes off the main thread is stamped on the main thread, and only
                // when no input came after the text was copied.
                this.executor.runOnMain(() -> {
                    // E.g. stamp 100 and a touch at 150: 150 > 100, so lastPoll stays as it was
                    // and the later input still counts.
                    if (this.lastInput <= pollStamp) {
                        new ThunkTask(this, 0).invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        return booleanValue;
    }

    /** Runs task on the main thread and waits for its result. */
    private Object callOnMain(kotlin.jvm.functions.Function0 task) {
        java.util.concurrent.FutureTask<Object> future = new java.util.concurrent.FutureTask<>(task::invoke);
        this.executor.runOnMain(() -> {
            future.run();
            return kotlin.Unit.INSTANCE;
        });
        try {
            // Blocks the calling thread until the main thread has run the task; checkVisible uses
            // it only off the main thread.
            return future.get();
        } catch (InterruptedException e) {
            // Restores the interrupt status that the wait cleared before failing.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (java.util.concurrent.ExecutionException e) {
            // A failure inside the task surfaces as its own cause, wrapped once.
            throw new IllegalStateException(e.getCause());
        }
    }

    /** A change of a span that is part of the content (recorded for undo, not silent) makes the text unsaved. */
    private static boolean affects(BaseSpan span, int flags) {
        // E.g. an UndoSpanMarker change with flags 0x41 has 0x40 set and is ignored; with 0x01 it
        // counts.
        return span instanceof UndoSpanMarker && (flags & 0x40) == 0;
    }

    @Override
    public final int getSpanType() {
        return this.spanType;
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean z) {
        SpanChangeListener.DefaultImpls.onTextStateChanged(mutableSpannedText);
    }

    @Override
    public final void onAttach(MutableSpannedText mutableSpannedText, int i, int i2, int i3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        if (this.text != null) {
            // text is never cleared, so a detached timer cannot be attached again.
            throw new IllegalStateException("this object can't be reused");
        }
        this.text = mutableSpannedText;
        this.thread.start();
    }

    @Override
    public final void onDetach(MutableSpannedText mutableSpannedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        this.executor.checkThread();
        // stopped is set before the interrupt, so from then on checkVisible returns false unless
        // the text is idle.
        this.stopped = true;
        this.thread.interrupt();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        // All instances share one hash; equals stays by identity, which is still consistent with
        // it.
        return IdleTimer.class.getSimpleName().hashCode();
    }

    @Override
    public final String toString() {
        return IdleTimer.class.getSimpleName();
    }

    @Override
    public final void onSpanAttached(MutableSpannedText mutableSpannedText, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        this.executor.checkThread();
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseSpan, "span");
        if (affects(baseSpan, i3)) {
            touch();
        }
    }

    @Override
    public final void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseSpan, "span");
        if (affects(baseSpan, i6) || affects(baseSpan, i6)) {
            touch();
        }
    }

    @Override
    public final void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseSpan, "span");
        if (affects(baseSpan, i3)) {
            touch();
        }
    }

    @Override
    public final void onTextInserted(EditableText editableText, int i, int i2, int i3) {
        LayoutWatcher.DefaultImpls.onTextInserted(editableText);
    }

    @Override
    public final void onTextRemoved(EditableText editableText, int i, int i2, int i3) {
        // Removing text only checks the thread and does not call touch, unlike clearing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "text");
        this.executor.checkThread();
    }

    @Override
    public final void onTextCleared(EditableText editableText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "text");
        touch();
    }
}
