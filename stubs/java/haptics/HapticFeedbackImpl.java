// Stand-in for androidx.compose.ui.platform.PlatformHapticFeedback under the name the decompiled code uses
// (Compose for Android is not served); the work is done by q0.a_2. What LocalHapticFeedback provides.
package haptics;

public class HapticFeedbackImpl extends haptics.Haptics implements PlatformHaptics {
}
