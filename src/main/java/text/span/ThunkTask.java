/*
 * Function0 whose behaviour is picked by kind, acting on one IdleTimer. Kind 0 stamps lastPoll
 * with the current time and, when !isCaretIdle() flips and a window holder is set, pushes the new
 * value to the window's hasSavedText and to visible. Any other kind, used as kind 1 by
 * checkVisible, builds a ReadOnlySpannedText from the timer's text and returns it for the checker.
 */
package text.span;

import app.settings.WindowHolder;
import app.text.MutableSpannedText;
import app.text.ReadOnlySpannedText;
import com.daltalin.editor.EditorWindow;

public final class ThunkTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final IdleTimer owner;

    public ThunkTask(IdleTimer idleTimer, int i) {
        this.kind = i;
        this.owner = idleTimer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Run on the main thread by checkVisible after an off-thread check passes; returns
            // Unit.
            case 0: {
                IdleTimer idleTimer = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idleTimer, "this$0");
                long nanoTime = System.nanoTime();
                idleTimer.executor.checkThread();
                idleTimer.lastPoll = nanoTime;
                boolean z = !idleTimer.isCaretIdle();
                if (idleTimer.visible != z) {
                    WindowHolder windowHolder = idleTimer.windowHolder;
                    if (windowHolder != null) {
                        EditorWindow window = (EditorWindow) windowHolder.window;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "this$0");
                        Boolean b = z;
                        window.hasSavedText.setValue(b);
                        idleTimer.visible = z;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                IdleTimer idleTimer2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idleTimer2, "this$0");
                long nanoTime2 = System.nanoTime();
                MutableSpannedText mutableSpannedText = idleTimer2.text;
                // text is set in onAttach, so this kind throws if it runs before the timer is
                // attached.
                if (mutableSpannedText == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
                    throw null;
                }
                ReadOnlySpannedText snapshot = new ReadOnlySpannedText(mutableSpannedText);
                long nanoTime3 = (System.nanoTime() - nanoTime2) / 1000000;
                return snapshot;
            }
        }
    }
}
