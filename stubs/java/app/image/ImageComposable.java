// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf) under the name the decompiled code uses
// (Compose for Android is not served); the work is done by layoutnode.ImageComposable.
package app.image;

public class ImageComposable {
    /** modifierMaterializerOf */
    public static lambdas.ComposableLambda materialize(androidx.compose.ui.Modifier modifier) {
        return layoutnode.ImageComposable.materializerOf(modifier);
    }
}
