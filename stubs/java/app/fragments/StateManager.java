// Stand-in for androidx.fragment.app.FragmentStateManager (AndroidX Fragment, served only as an AAR) under the name
// the decompiled code uses: the fragment it drives and the state its manager expects it to reach.
package app.fragments;

import androidx.fragment.app.FragmentManager;

public class StateManager {
    public final FragmentManager manager;
    public final HostedFragment fragment;
    public int expectedState;

    public StateManager(FragmentManager manager, HostedFragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    /** moveToExpectedState: moves the fragment on to the expected state if it is not there yet. */
    public void moveToExpectedState() {
        if (fragment.state != expectedState) {
            manager.moveToState(fragment, expectedState, 0, 0, false);
        }
    }
}
