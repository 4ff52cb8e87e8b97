// Stand-in for androidx.compose.ui.Alignment.Companion (the alignments the code names) under the name the decompiled code uses (Compose for Android is not served);
// the values are those of e0.b_2.
package modifiers;

public class Alignments {
    public static final e0.Alignment topStart = (e0.Alignment) e0.b_2.f;
    public static final modifier.HorizontalAlignment centerHorizontally = (modifier.HorizontalAlignment) e0.b_2.I;
    public static final e0.VerticalAlignment centerVertically = (e0.VerticalAlignment) e0.b_2.G;
    public static final modifier.HorizontalAlignment start = (modifier.HorizontalAlignment) e0.b_2.J;
}
