// Stand-in for androidx.compose.animation.core.Transition under the name the decompiled code uses (Compose for Android
// is not served): no animation runs, so the transition is at its target as soon as the target is set.
package app.transition;

public class CrossfadeTarget {
    /** The state the transition is heading to. */
    public final runtime.StateHolder targetState;

    public CrossfadeTarget(Object initialState) {
        this.targetState = new runtime.StateHolder(initialState);
    }

    /** currentState: with no animation, the target. */
    public Object initialKey() {
        return targetState.getValue();
    }
}
