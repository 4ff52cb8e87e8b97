// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior.StateSettlingTracker (Material Components, an
// AAR not served) under the name the decompiled code uses: the behavior, the state it settles to and whether its
// runnable is posted.
package app.sheet;

public class SettleTracker {
    public final Object behavior;
    public int targetState;
    public boolean posted;

    public SettleTracker(Object behavior) {
        this.behavior = behavior;
    }

    /** continueSettlingToState: settles again towards the state. */
    public void settle(int state) {
        this.targetState = state;
        this.posted = true;
    }
}
