// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under the name the decompiled code uses
// (Compose for Android is not served); the work is done by q0.a_2.
package haptics;

public class HapticFeedback extends q0.a_2 {
    public final void performHapticFeedback(int type) {
        a(type);
    }
}
