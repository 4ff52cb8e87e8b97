// Stand-in for androidx.compose.ui.Alignment.Horizontal under the name the decompiled code uses
// (Compose for Android is not served); see e0.g_2.
package e0;

public class e_2 extends e0.Alignment {
    public e_2(String name) {
        super(name);
    }
}
