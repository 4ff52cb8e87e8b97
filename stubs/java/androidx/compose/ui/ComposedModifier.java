// Stand-in for androidx.compose.ui.ComposedModifier (Modifier.composed; Compose for Android is not served): the element
// keeps its inspector info and its factory (a Modifier.(Composer, Int) -> Modifier), which materialize may call.
package androidx.compose.ui;

public class ComposedModifier extends Modifier.Element {
    public final Object inspectorInfo;
    public final Object factory;

    public ComposedModifier(Object inspectorInfo, Object factory) {
        this.inspectorInfo = inspectorInfo;
        this.factory = factory;
    }
}
