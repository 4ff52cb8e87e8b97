// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf) under the name the decompiled code uses (Compose
// for Android is not served); the work is done by x0.V_2.
package measure;

public class LayoutModifiers {
    /** modifierMaterializerOf */
    public static panels.ComposableBlock materializer(androidx.compose.ui.Modifier modifier) {
        return (panels.ComposableBlock) x0.V_2.i(modifier);
    }
}
