// Stand-in for androidx.compose.ui.platform.PlatformHapticFeedback under the name the decompiled code uses
// (Compose for Android is not served): the provided feedback object (haptics.HapticFeedbackImpl) implements it,
// and perform(type) hands the work to q0.a_2 (performHapticFeedback).
package haptics;

public interface PlatformHaptics {
    /** performHapticFeedback(type) */
    default void perform(int type) {
        ((q0.a_2) this).a(type);
    }
}
