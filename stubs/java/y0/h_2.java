// Stand-in for androidx.compose.ui.modifier.ModifierLocal under the name the decompiled code uses (Compose for
// Android is not served): the key a modifier local map is asked about; it keeps the factory of its default value.
package y0;

public class h_2 {
    public final Object defaultFactory;

    public h_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
