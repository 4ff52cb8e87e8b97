// Stand-in for androidx.compose.ui.unit.Dp under the name the decompiled code uses (Compose for Android is not
// served); the work is done by T0.e_2.
package T0;

public class Dp extends e_2 {
    public Dp(float value) {
        super(value);
    }
}
