// Stand-in for androidx.compose.ui.Alignment.Vertical under the name the decompiled code uses (Compose for Android is not served);
// the work is done by modifier.VerticalAlignment.
package e0;

public class VerticalAlignment extends modifiers.VerticalAlignment {
    public VerticalAlignment(String name) {
        super(name);
    }
}
