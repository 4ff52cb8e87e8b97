// Stand-in for androidx.compose.ui.Alignment.Horizontal under the name the decompiled code uses (Compose for Android is not served);
// the work is done by e0.e_2.
package ui;

public class HorizontalAlignment extends e0.e_2 {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
