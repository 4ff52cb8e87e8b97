// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under the name the decompiled code uses (Compose for
// Android is not served): a named key of a semantics configuration.
package semantics;

public class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }
}
