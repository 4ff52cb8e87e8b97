// Stand-in for androidx.compose.ui.Alignment.Vertical under the name the decompiled code uses
// (Compose for Android is not served); see e0.g_2.
package e0;

public class f extends e0.Alignment {
    public f(String name) {
        super(name);
    }
}
