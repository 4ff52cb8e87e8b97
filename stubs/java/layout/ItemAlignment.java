// Stand-in for androidx.compose.ui.Alignment.Horizontal (a lazy list's horizontalAlignment) under the name the decompiled code uses (Compose for Android is not
// served); the work is done by modifiers.HorizontalAlignment.
package layout;

public class ItemAlignment extends modifiers.HorizontalAlignment {
    public ItemAlignment(String name) {
        super(name);
    }
}
