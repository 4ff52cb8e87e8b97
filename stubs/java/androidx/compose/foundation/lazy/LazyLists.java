// Stand-in for the body of androidx.compose.foundation.lazy.LazyColumn / LazyRow (Compose for Android is not
// served): runs the content lambda on a new scope, then adds the list's node and composes every declared
// item inside it, each in a group keyed by the item's key (or index).
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class LazyLists {
    private LazyLists() {
    }

    public static LayoutNode compose(String kind, Composer composer, Object state, Object content) {
        LazyListScope scope = new lazy.ListScope();
        Composer.invokeLambda(content, scope);
        LayoutNode node = new LayoutNode(kind);
        if (state instanceof LazyListState s && s.firstVisibleItemIndex != 0) {
            node.prop("firstVisibleItem", s.firstVisibleItemIndex);
        }
        Object itemScope = app.lazylist.ItemScope.INSTANCE;
        return composer.emit(node, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            for (LazyListScope.Items items : scope.declared) {
                for (int index = 0; index < items.count; index++) {
                    Object key = items.single ? items.key
                            : items.key == null ? null : Composer.invokeLambda(items.key, index);
                    composer.startMovableGroup(-1, key == null ? index : key);
                    try {
                        if (items.single) {
                            Composer.invokeLambda(items.content, itemScope, composer, 0);
                        } else {
                            Composer.invokeLambda(items.content, itemScope, index, composer, 0);
                        }
                    } finally {
                        composer.endGroup();
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
