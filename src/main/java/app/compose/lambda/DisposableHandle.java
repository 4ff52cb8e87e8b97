package app.compose.lambda;

import android.app.Application;
import app.runtime.EffectResult;

/**
 * What a disposable effect undoes when it leaves the composition; kind selects the action. Kind 3
 * drops a group's (second) bounds from the frame (first); kind 5 takes the activity lifecycle
 * callbacks (second) off the application (first).
 */
public final class DisposableHandle implements EffectResult {
    public final Object first;
    public final int kind;
    public final Object second;

    public DisposableHandle(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 3:
                // A group pane leaving the frame drops the group's last drawn bounds (the disposable effect of FullscreenEffectHandler kind 1).
                ((frame.FrameState) this.first).regions.remove(this.second);
                return;
            case 5:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.second);
                return;
            default:
                throw new IllegalStateException("DisposableHandle kind " + this.kind + " is not rebuilt");
        }
    }
}
