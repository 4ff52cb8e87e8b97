// Stand-in for androidx.transition.TransitionManager.MultiListener (androidx.transition, an AAR not served) under the
// name the decompiled code uses: on the scene root's next pre-draw it takes the root out of
// DelayedTransitions.transitioningViews, captures the end values and runs the transition, kept among the root's
// running transitions until it ends; if the root leaves the window first, the root is let go and its paused
// transitions resume.
package text.spans;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class TransitionStarter implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public ReadModeState transition;
    public ViewGroup sceneRoot;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        DelayedTransitions.transitioningViews.remove(sceneRoot);
        ArrayList<ReadModeState> running = DelayedTransitions.getRunningTransitions().get(sceneRoot);
        if (running != null) {
            for (ReadModeState runningTransition : running) {
                runningTransition.resume(sceneRoot);
            }
        }
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        if (!DelayedTransitions.transitioningViews.remove(sceneRoot)) {
            return true;
        }
        ArrayList<ReadModeState> running = DelayedTransitions.getRunningTransitions().get(sceneRoot);
        if (running == null) {
            running = new ArrayList<>();
            DelayedTransitions.getRunningTransitions().put(sceneRoot, running);
        } else {
            for (ReadModeState runningTransition : running) {
                runningTransition.resume(sceneRoot);
            }
        }
        final ArrayList<ReadModeState> runningTransitions = running;
        runningTransitions.add(transition);
        transition.addListener(new TransitionListener() {
            @Override
            public void onTransitionEnd(ReadModeState ended) {
                runningTransitions.remove(ended);
                ended.removeListener(this);
            }
        });
        transition.captureValues(sceneRoot, false);
        transition.runAnimators();
        return true;
    }
}
