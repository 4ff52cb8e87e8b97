// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment, served only as an AAR): the fragment's view, the
// view still animating away after removal, the state it moves to once that animation ends, and its current state.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    /** mView: the fragment's root view, null until it is created. */
    public View view;

    /** mState: the lifecycle state the fragment has reached. */
    public int state;

    private View animatingAway;
    private int stateAfterAnimating;

    public View getAnimatingAway() {
        return animatingAway;
    }

    public void setAnimatingAway(View view) {
        animatingAway = view;
    }

    public int getStateAfterAnimating() {
        return stateAfterAnimating;
    }

    public void setStateAfterAnimating(int state) {
        stateAfterAnimating = state;
    }
}
