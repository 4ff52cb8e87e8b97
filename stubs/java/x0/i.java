// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under the name the decompiled code uses (Compose
// for Android is not served): a Fit, b Crop.
package x0;

public class i {
    public static final K_2 a = new K_2("Fit");
    public static final K_2 b = new K_2("Crop");
}
