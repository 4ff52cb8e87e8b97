// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf) under the name the decompiled code uses
// (Compose for Android is not served): the materializer, as x0.V_2.i makes it, under the type the caller reads.
package layout;

public class ModifierUtils {
    /** modifierMaterializerOf */
    public static lambdas.ContentLambda materializerOf(androidx.compose.ui.Modifier modifier) {
        return x0.V_2.i(modifier);
    }
}
