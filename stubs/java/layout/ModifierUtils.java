// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf) under the name the decompiled code uses
// (Compose for Android is not served): the materializer, as x0.V_2.i makes it, under the type the caller reads.
package layout;

public class ModifierUtils {
    /** modifierMaterializerOf */
    public static lambdas.ContentLambda materializerOf(androidx.compose.ui.Modifier modifier) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> apply = (updater, composer, changed) -> kotlin.Unit.INSTANCE;
        return new lambdas.ContentLambda(-1586257396, apply, true);
    }
}
