/*
 * Turns gestures recognised by a GestureDetector into editor actions for the owning TouchHandler.
 * A fling starts the editor view's scroller, while a long press or a confirmed single tap
 * dispatches a LongClick or Click carrying the touch coordinates. Every handler skips its action
 * while the owner's gesturesDisabled flag is set.
 */
package app.editor.input;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.text.Click;
import app.text.LongClick;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchHandler owner;

    public GestureListener(TouchHandler owner) {
        this.owner = owner;
    }

    /**
     * Returning true is required, because GestureDetector stops reporting the rest of a gesture
     * when onDown returns false.
     */
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "e");
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondEvent, "event2");
        // The velocities are negated because content scrolls opposite to the finger: a rightward
        // fling with positive velocityX lowers scrollX. Each velocity is then scaled by 0.7, and
        // the fling is clamped between 0 and the engine's maximum scroll in each axis.
        int scrollVelocityX = -((int) velocityX);
        int scrollVelocityY = -((int) velocityY);
        TouchHandler touchHandler = this.owner;
        if (!touchHandler.gesturesDisabled) {
            EditorView editorView = touchHandler.editorView;
            editorView.scroller.fling(editorView.getScrollX(), editorView.getScrollY(), EditorUtils.toPhysicalSize(scrollVelocityX), EditorUtils.toPhysicalSize(scrollVelocityY), 0, editorView.getEngine().getMaxScrollX(), 0, editorView.getEngine().getMaxScrollY());
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "event");
        TouchHandler touchHandler = this.owner;
        if (!touchHandler.gesturesDisabled) {
            touchHandler.dispatchEvent(new LongClick(motionEvent.getX(), motionEvent.getY()));
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "event");
        TouchHandler touchHandler = this.owner;
        // Even when gestures are disabled the tap still returns true, so it counts as handled.
        if (!touchHandler.gesturesDisabled) {
            touchHandler.dispatchEvent(new Click(motionEvent.getX(), motionEvent.getY()));
        }
        return true;
    }
}
