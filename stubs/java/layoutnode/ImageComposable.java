// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf) under the name the decompiled code uses
// (Compose for Android is not served); the work is done by x0.V_2.
package layoutnode;

public class ImageComposable {
    /** modifierMaterializerOf */
    public static lambdas.ComposableLambda materializerOf(androidx.compose.ui.Modifier modifier) {
        return x0.V_2.i(modifier);
    }
}
