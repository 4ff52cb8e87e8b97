// Stand-in for androidx.transition.Transition (androidx.transition, an AAR not served) under the name the decompiled
// code uses: it keeps its listeners and tells them when it starts and ends, and captures start and end values of
// the scene root's children (text.spans.TransitionValues). The stand-in makes no animators: the views are already at
// their end state, so runAnimators starts and at once ends the transition.
package text.spans;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ReadModeState implements Cloneable {
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    public HashMap<View, TransitionValues> startValues = new HashMap<>();
    public HashMap<View, TransitionValues> endValues = new HashMap<>();
    public boolean paused;

    public ReadModeState addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public ReadModeState removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** Stores what the transition animates of one view (captureStartValues / captureEndValues). */
    protected abstract void capture(TransitionValues values);

    /** captureValues(sceneRoot, start): the values of each child of the scene root. */
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        HashMap<View, TransitionValues> values = start ? startValues : endValues;
        values.clear();
        for (int i = 0; i < sceneRoot.getChildCount(); i++) {
            TransitionValues childValues = new TransitionValues(sceneRoot.getChildAt(i));
            capture(childValues);
            values.put(childValues.view, childValues);
        }
    }

    public void pause(ViewGroup sceneRoot) {
        paused = true;
    }

    public void resume(ViewGroup sceneRoot) {
        paused = false;
    }

    public void runAnimators() {
        start();
        end();
    }

    /** Tells the listeners the transition starts. */
    public void start() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    /** Tells the listeners the transition has ended. */
    public void end() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    @Override
    public ReadModeState clone() {
        try {
            ReadModeState copy = (ReadModeState) super.clone();
            copy.listeners = new ArrayList<>();
            copy.startValues = new HashMap<>();
            copy.endValues = new HashMap<>();
            copy.paused = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
