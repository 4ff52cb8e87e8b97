// Stand-in for androidx.compose.ui.layout.LayoutKt under the name the decompiled code uses (Compose for Android is not served);
// the work is done by x0.V_2.
package measure;

public class LayoutMaterializer {
    /** modifierMaterializerOf */
    public static panels.ComposableBlock materializerOf(androidx.compose.ui.Modifier modifier) {
        return (panels.ComposableBlock) x0.V_2.i(modifier);
    }
    /** modifierMaterializerOf */
    public static panels.ComposableBlock materialize(androidx.compose.ui.Modifier modifier) {
        return (panels.ComposableBlock) x0.V_2.i(modifier);
    }
}
