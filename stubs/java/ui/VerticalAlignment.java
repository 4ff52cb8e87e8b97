// Stand-in for androidx.compose.ui.Alignment.Vertical under the name the decompiled code uses (Compose for Android is not served);
// the work is done by e0.f.
package ui;

public class VerticalAlignment extends e0.f {
    public VerticalAlignment(String name) {
        super(name);
    }
}
