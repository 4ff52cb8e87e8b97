// Stand-in for androidx.transition.TransitionListenerAdapter (androidx.transition, an AAR not served) under the name
// the decompiled code uses: a Transition.TransitionListener whose callbacks do nothing until overridden.
package text.spans;

public class TransitionListener {
    public void onTransitionStart(ReadModeState transition) {
    }

    public void onTransitionEnd(ReadModeState transition) {
    }
}
