// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf) under the name the decompiled code uses (Compose
// for Android is not served); the work is done by x0.V_2.
package uilayout;

public class LayoutModifiers {
    /** modifierMaterializerOf */
    public static composable.ComposableLambda materializerOf(androidx.compose.ui.Modifier modifier) {
        return (composable.ComposableLambda) x0.V_2.i(modifier);
    }
}
