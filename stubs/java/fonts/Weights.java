// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the name the decompiled code uses (Compose
// for Android is not served).
package fonts;

public class Weights {
    /** FontWeight.SemiBold */
    public static final M0.k_2 EMPHASIS = new M0.k_2(600);
}
