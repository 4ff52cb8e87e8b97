// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (animateFloatAsState) under the name the decompiled
// code uses (Compose for Android is not served): the stand-in renderer draws no frames, so the state takes the
// target value at once.
package animation;

public class Animations {
    /** animateFloatAsState(targetValue, animationSpec, ...) */
    public static runtime.AnimatedValue animateFloat(float targetValue, Object animationSpec, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof R.f0_2)) {
            remembered = new R.f0_2(targetValue);
            composer.updateRememberedValue(remembered);
        }
        R.f0_2 state = (R.f0_2) remembered;
        if (!Float.valueOf(targetValue).equals(state.getValue())) {
            state.setValue(targetValue);
        }
        return state;
    }
}
