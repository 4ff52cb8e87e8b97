// Stand-in for androidx.compose.ui.Alignment.Companion (the alignments the code names) under the name the decompiled code uses (Compose for Android is not served);
// the values are those of e0.b_2.
package ui;

public class AlignmentCompanion {
    public static final modifier.HorizontalAlignment START = (modifier.HorizontalAlignment) e0.b_2.J;
    public static final e0.VerticalAlignment TOP = (e0.VerticalAlignment) e0.b_2.F;
    public static final e0.Alignment TOP_START = (e0.Alignment) e0.b_2.f;
}
