// Stand-in for androidx.compose.ui.Alignment (a nothing-placing alignment that only has its name) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by e0.g_2.
package ui;

public class Alignment extends e0.g_2 {
    public static final e0.Alignment DEFAULT_ALIGNMENT = new e0.Alignment("TopStart");
    public static final modifier.HorizontalAlignment I = new modifier.HorizontalAlignment("CenterHorizontally");
    public static final e0.VerticalAlignment G = new e0.VerticalAlignment("CenterVertically");
    public static final e0.VerticalAlignment TOP = new e0.VerticalAlignment("Top");

    public Alignment(String name) {
        super(name);
    }
}
