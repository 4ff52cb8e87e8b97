// Stand-in for androidx.compose.ui.platform.AndroidComposeView as a view (Compose for Android is not served) under the name
// the decompiled code uses, for its resend-motion-event runnable: the last motion event, its time, and
// sendSimulatedEvent, which hands the event with the given action to the view's own touch handling.
// (platform.ComposeView is the same class where a plain object is enough; it is no View, so this one can't extend it.)
package app.compose.lambda;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class CommentStyles extends View {
    public MotionEvent previousMotionEvent;
    public long lastEventTime;

    public CommentStyles(Context context) {
        super(context);
    }

    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent simulated = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(),
                event.getMetaState());
        try {
            dispatchTouchEvent(simulated);
        } finally {
            simulated.recycle();
        }
    }
}
