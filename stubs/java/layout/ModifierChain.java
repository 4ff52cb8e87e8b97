// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses (Compose for Android is not served);
// the work is done by measure.HorizontalAlignment.
package layout;

public class ModifierChain extends measure.HorizontalAlignment {
    public ModifierChain(String kind) {
        super(kind);
    }
}
