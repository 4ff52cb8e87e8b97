// Stand-in for androidx.compose.ui.Alignment.Horizontal under the name the decompiled code uses (Compose for Android is not served);
// the work is done by ui.HorizontalAlignment.
package ui;

public class HorizontalAlign extends ui.HorizontalAlignment {
    public HorizontalAlign(String name) {
        super(name);
    }
}
