// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf) under the name the decompiled code uses (Compose
// for Android is not served); the work is done by x0.V_2.
package app.measure;

public class Layouts {
    /** modifierMaterializerOf */
    public static app.persistent.ActionKey modifierMaterializerOf(androidx.compose.ui.Modifier modifier) {
        return (app.persistent.ActionKey) x0.V_2.i(modifier);
    }

    /** modifierMaterializerOf, under the name of the lambda class it makes */
    public static app.lambdas.ComposableLambda materializerOf(androidx.compose.ui.Modifier modifier) {
        return (app.lambdas.ComposableLambda) x0.V_2.i(modifier);
    }
}
