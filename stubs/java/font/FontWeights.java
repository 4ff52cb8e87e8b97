// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the name the decompiled code uses (Compose
// for Android is not served); the weights are M0.k_2.
package font;

public class FontWeights {
    /** FontWeight.Light */
    public static final M0.k_2 light = new M0.k_2(300);
}
