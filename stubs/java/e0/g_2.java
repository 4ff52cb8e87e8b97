// Stand-in for androidx.compose.ui.Alignment under the name the decompiled code uses (Compose for
// Android is not served): nothing is placed here, an alignment only has its name.
package e0;

public class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
