// Stand-in for androidx.compose.ui.Alignment.Companion under the name the decompiled code uses
// (Compose for Android is not served): the alignments the code names.
package e0;

public class b_2 {
    public static final g_2 f = new g_2("TopStart");
    public static final g_2 C = new g_2("Center");
    public static final f F = new f("Top");
    public static final f G = new f("CenterVertically");
    public static final e_2 I = new e_2("CenterHorizontally");
    public static final e_2 J = new e_2("Start");
}
