// Stand-in for androidx.compose.animation.core (tween, updateTransition) under the name the decompiled code uses
// (Compose for Android is not served: nothing animates here).
package app.transition;

public class TransitionUtils {
    /** tween(durationMillis, delayMillis, easing); bit 0 and 1 of defaults: the default duration (300) and delay (0). */
    public static TextMode tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new TextMode((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis);
    }

    /** updateTransition(targetState, label): one transition per call site, its target set to the new state. */
    public static CrossfadeTarget updateTransition(Object targetState, String label, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(-1643203617);
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Empty) {
            remembered = new CrossfadeTarget(targetState);
            composer.updateRememberedValue(remembered);
        }
        CrossfadeTarget transition = (CrossfadeTarget) remembered;
        if (!java.util.Objects.equals(transition.targetState.getValue(), targetState)) {
            transition.targetState.setValue(targetState);
        }
        composer.endReplaceableGroup();
        return transition;
    }
}
