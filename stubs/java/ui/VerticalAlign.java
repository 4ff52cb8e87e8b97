// Stand-in for androidx.compose.ui.Alignment.Vertical under the name the decompiled code uses (Compose for Android is not served);
// the work is done by app.ui.VerticalAlignment.
package ui;

public class VerticalAlign extends app.ui.VerticalAlignment {
    public VerticalAlign(String name) {
        super(name);
    }
}
