// Stand-in for androidx.compose.ui.Alignment.Vertical under the name the decompiled code uses (Compose for Android is not served);
// the work is done by ui.VerticalAlign.
package modifier;

public class VerticalAlignment extends ui.VerticalAlign {
    public VerticalAlignment(String name) {
        super(name);
    }
}
