// Stand-in for androidx.compose.ui.platform.PlatformHapticFeedback under the name the decompiled code uses
// (Compose for Android is not served); the work is done by q0.a_2.
package q0;

public class b_2 extends haptics.HapticFeedback {
}
