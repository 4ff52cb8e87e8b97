// Stand-in for androidx.compose.ui.Alignment.Companion under the name the decompiled code uses
// (Compose for Android is not served): the alignments the code names (made as the bottom classes of
// their name chains: e0.Alignment, modifier.HorizontalAlignment, e0.VerticalAlignment).
package e0;

public class b_2 {
    public static final Alignment f = new Alignment("TopStart");
    public static final Alignment C = new Alignment("Center");
    public static final Alignment BottomStart = new Alignment("BottomStart");
    public static final VerticalAlignment F = new VerticalAlignment("Top");
    public static final VerticalAlignment G = new VerticalAlignment("CenterVertically");
    public static final modifier.HorizontalAlignment I = new modifier.HorizontalAlignment("CenterHorizontally");
    public static final modifier.HorizontalAlignment J = new modifier.HorizontalAlignment("Start");
}
