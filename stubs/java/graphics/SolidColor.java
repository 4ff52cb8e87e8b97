// Stand-in for androidx.compose.ui.graphics.SolidColor (a one-colour brush) under the name the decompiled code
// uses (Compose for Android is not served); the colour is kept by k0.J_2.
package graphics;

public class SolidColor extends k0.J_2 {
    public SolidColor(long value) {
        super(value);
    }
}
