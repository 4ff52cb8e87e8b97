// Stand-in for androidx.compose.ui.Alignment.Vertical under the name the decompiled code uses (Compose for Android is not served);
// the work is done by ui.VerticalAlignment.
package app.ui;

public class VerticalAlignment extends ui.VerticalAlignment {
    public VerticalAlignment(String name) {
        super(name);
    }
}
