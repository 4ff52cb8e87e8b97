// Stand-in for androidx.compose.ui.unit.Dp (a boxed dp value) under another name the decompiled code uses (Compose
// for Android is not served); the work is done by T0.e_2.
package app.dimension;

public class ItemSpacing extends T0.e_2 {
    public ItemSpacing(float value) {
        super(value);
    }
}
