// Stand-in for androidx.compose.runtime.State (the value of animateFloatAsState) under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.PreferenceState.
package runtime;

public class AnimatedValue extends runtime.PreferenceState {
    public AnimatedValue(Object value) {
        super(value);
    }
}
