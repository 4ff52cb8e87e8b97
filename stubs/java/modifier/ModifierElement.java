// Stand-in for androidx.compose.ui.layout.LayoutElement (Modifier.layout { }) under the name the decompiled code uses
// (Compose for Android is not served): the element keeps its measure block and does nothing else.
package modifier;

public class ModifierElement extends e0.m_2 {
    public final foundation.LayoutLambda measure;

    public ModifierElement(foundation.LayoutLambda measure) {
        this.measure = measure;
    }
}
