// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under the name the decompiled code uses (Compose for Android is not
// served); the work is done by q0.b_2.
package haptics;

public class Haptics extends q0.b_2 {
    public Haptics() {
        super();
    }
}
