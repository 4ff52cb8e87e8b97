/*
 * Listener used in two ways: mode 0 runs the animators of a held transition once the transition it
 * watches ends, then detaches. Mode 1 starts a CanvasHolder set on the first child start and ends
 * it when its pending-child count reaches zero.
 */
package text.spans;

// Mode 0 runs the next transition when one ends; mode 1 tracks the children of a set
public final class TransitionSetListener extends TransitionListener {

    public ReadModeState transition;

    public final int mode;

    public TransitionSetListener(ReadModeState transition) {
        this.mode = 0;
        this.transition = transition;
    }

    /**
     * transition stays null here and must be set to a CanvasHolder before any callback, since mode
     * 1 casts and dereferences it.
     */
    public TransitionSetListener() {
        this.mode = 1;
    }

    @Override
    public void onTransitionStart(ReadModeState transition) {
        switch (mode) {
            case 1: {
                final CanvasHolder set = (CanvasHolder) this.transition;
                // The started flag makes start() run once, however many children begin.
                if (!set.started) {
                    set.start();
                    set.started = true;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTransitionEnd(ReadModeState transition) {
        switch (mode) {
            case 0: {
                this.transition.runAnimators();
                transition.removeListener(this);
                return;
            }
            default: {
                final CanvasHolder set = (CanvasHolder) this.transition;
                // Example: with currentListeners at 3, the third child end clears started and ends
                // the set.
                if (--set.currentListeners == 0) {
                    set.started = false;
                    set.end();
                }
                transition.removeListener(this);
                return;
            }
        }
    }
}
