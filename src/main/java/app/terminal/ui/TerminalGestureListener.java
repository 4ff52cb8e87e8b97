/*
 * Handles gestures on the terminal view. A long press calls a(0) on the listener, cast to q0.b_2,
 * and then makes the window visible. A single tap hides the window and reports the tap as handled.
 */
package app.terminal.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.daltalin.terminal.AbstractTerminalWindow;

public final class TerminalGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final AbstractTerminalWindow window;
    public final q0.a_2 listener;

    public TerminalGestureListener(final AbstractTerminalWindow window, final q0.a_2 listener) {
        this.window = window;
        this.listener = listener;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        // The q0.a_2 passed in must also be a q0.b_2. Any other implementation throws
        // ClassCastException on the first long press.
        final q0.b_2 listener1 = (q0.b_2) this.listener;
        listener1.a(0);
        this.window.setVisible(true);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        this.window.setVisible(false);
        // Returning true marks the single tap as consumed.
        return true;
    }
}
