// Stand-in for androidx.compose.ui.Alignment.Horizontal under the name the decompiled code uses (Compose for Android is not
// served); the work is done by ui.HorizontalAlign.
package modifiers;

public class HorizontalAlignment extends ui.HorizontalAlign {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
