// Stand-in for androidx.compose.ui.layout.LayoutKt under the name the decompiled code uses (Compose
// for Android is not served).
package x0;

public class V_2 {
    /**
     * modifierMaterializerOf: the composable that applies the modifier to the node; nothing is drawn here, only a
     * click modifier's handlers go onto the node.
     */
    public static panels.ComposableBlock i(androidx.compose.ui.Modifier modifier) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> apply = (updater, composer, changed) -> {
            if (modifier instanceof androidx.compose.foundation.a_2.Clicks clicks
                    && composer instanceof androidx.compose.runtime.Composer c) {
                c.currentNode().handler("onClick", clicks.onClick).handler("onLongClick", clicks.onLongClick)
                        .handler("onDoubleClick", clicks.onDoubleClick);
            }
            return kotlin.Unit.INSTANCE;
        };
        return new composable.ComposableLambda(-1586257396, apply, true);
    }
}
