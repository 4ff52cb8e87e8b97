// Stand-in for androidx.compose.animation.core.Transition under the name the decompiled code uses (Compose for Android
// is not served), with its state type for the Kotlin callers; the work is done by app.transition.CrossfadeTarget:
// no animation runs, so the transition is at its target as soon as the target is set.
package w;

import androidx.compose.runtime.MutableState;

public class g0_2<S> extends app.transition.CrossfadeTarget {
    /** targetState (the same state as targetState of CrossfadeTarget). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final MutableState<S> c = (MutableState) targetState;

    public g0_2(S initialState) {
        super(initialState);
    }

    /** currentState */
    @SuppressWarnings("unchecked")
    public S b() {
        return (S) initialKey();
    }

    /** segment: the states the transition goes between (initial, target). */
    public kotlin.Pair<S, S> c() {
        return new kotlin.Pair<>(b(), c.getValue());
    }

    /** Transition.DeferredAnimation: an animation of a value of the transition; nothing animates here. */
    public static class DeferredAnimation {
        public final g0_2<?> transition;
        public final Object typeConverter;
        public final String label;

        public DeferredAnimation(g0_2<?> transition, Object typeConverter, String label) {
            this.transition = transition;
            this.typeConverter = typeConverter;
            this.label = label;
        }
    }
}
