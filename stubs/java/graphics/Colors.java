// Stand-in for androidx.compose.ui.graphics.Color.Companion (named colours as packed longs) under the name the
// decompiled code uses (Compose for Android is not served); the values are graphics.Color's.
package graphics;

public class Colors extends k0.r_2 {
    public static final long black = Color.Black;
    public static final long BLACK = Color.Black;
    public static final long transparent = Color.Transparent;
}
