// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under the name the decompiled code uses
// (Compose for Android is not served). There is no device to vibrate: feedback is taken and does nothing.
// The names HapticFeedback, q0.b_2 (PlatformHapticFeedback) and haptics.HapticFeedbackImpl are subclasses in one
// chain, so the one object made by LocalHapticFeedback is an instance of each.
package q0;

public class a_2 {
    /** performHapticFeedback(type). */
    public void a(int type) {
    }
}
