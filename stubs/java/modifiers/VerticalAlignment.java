// Stand-in for androidx.compose.ui.Alignment.Vertical under the name the decompiled code uses (Compose for Android is not
// served); the work is done by modifier.VerticalAlignment.
package modifiers;

public class VerticalAlignment extends modifier.VerticalAlignment {
    public VerticalAlignment(String name) {
        super(name);
    }
}
