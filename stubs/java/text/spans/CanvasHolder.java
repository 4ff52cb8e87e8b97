// Stand-in for androidx.transition.TransitionSet (androidx.transition, an AAR not served) under the name the
// decompiled code uses: its child transitions, run together or one after another (playTogether), with
// text.spans.TransitionSetListener starting the set with its first child and ending it with its last; started and
// currentListeners are that listener's bookkeeping, changeFlags the set's mChangeFlags.
package text.spans;

import android.view.ViewGroup;

import java.util.ArrayList;

public class CanvasHolder extends ReadModeState {
    public ArrayList<ReadModeState> transitions = new ArrayList<>();
    public boolean playTogether = true;
    public boolean started;
    public int changeFlags;
    public int currentListeners;

    public CanvasHolder addTransition(ReadModeState transition) {
        transitions.add(transition);
        return this;
    }

    @Override
    protected void capture(TransitionValues values) {
    }

    @Override
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        for (ReadModeState transition : transitions) {
            transition.captureValues(sceneRoot, start);
        }
    }

    @Override
    public void pause(ViewGroup sceneRoot) {
        super.pause(sceneRoot);
        for (ReadModeState transition : transitions) {
            transition.pause(sceneRoot);
        }
    }

    @Override
    public void resume(ViewGroup sceneRoot) {
        super.resume(sceneRoot);
        for (ReadModeState transition : transitions) {
            transition.resume(sceneRoot);
        }
    }

    @Override
    public void runAnimators() {
        if (transitions.isEmpty()) {
            start();
            end();
            return;
        }
        TransitionSetListener setListener = new TransitionSetListener();
        setListener.transition = this;
        for (ReadModeState transition : transitions) {
            transition.addListener(setListener);
        }
        currentListeners = transitions.size();
        if (playTogether) {
            for (ReadModeState transition : new ArrayList<>(transitions)) {
                transition.runAnimators();
            }
        } else {
            for (int i = 1; i < transitions.size(); i++) {
                transitions.get(i - 1).addListener(new TransitionSetListener(transitions.get(i)));
            }
            transitions.get(0).runAnimators();
        }
    }

    @Override
    public CanvasHolder clone() {
        CanvasHolder copy = (CanvasHolder) super.clone();
        copy.transitions = new ArrayList<>();
        for (ReadModeState transition : transitions) {
            copy.addTransition(transition.clone());
        }
        copy.started = false;
        copy.currentListeners = 0;
        return copy;
    }
}
