// Stand-in for androidx.compose.ui.Alignment.Companion (the alignments the code names) under the name the decompiled code uses (Compose for Android is not served);
// the values are those of e0.b_2.
package app.ui;

public class Alignments {
    public static final e0.VerticalAlignment rowAlignment = (e0.VerticalAlignment) e0.b_2.G;
}
