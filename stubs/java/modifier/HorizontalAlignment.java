// Stand-in for androidx.compose.ui.Alignment.Horizontal under the name the decompiled code uses (Compose for Android is not served);
// the work is done by ui.HorizontalAlign.
package modifier;

public class HorizontalAlignment extends layout.ItemAlignment {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
