// Stand-in for androidx.compose.ui.layout.ContentScale under the name the decompiled code uses (Compose for
// Android is not served): only its name.
package x0;

public class K_2 {
    public final String name;

    public K_2(String name) {
        this.name = name;
    }
}
