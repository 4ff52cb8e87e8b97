// Stand-in for androidx.compose.ui.layout.LayoutKt under the name the decompiled code uses (Compose
// for Android is not served).
package x0;

public class V_2 {
    /** modifierMaterializerOf: the composable that applies the modifier to the node; modifiers do nothing here. */
    public static panels.ComposableBlock i(androidx.compose.ui.Modifier modifier) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> apply = (updater, composer, changed) -> kotlin.Unit.INSTANCE;
        return new panels.ComposableBlock(-1586257396, apply, true);
    }
}
