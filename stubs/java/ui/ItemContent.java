// Stand-in for the itemContent lambda of Compose's LazyList/LazyGrid items(List) (LazyDslKt, Compose for Android is
// not served) under the name the decompiled code uses: for an index it runs the caller's item content on the item
// at that index. kind tells the call sites apart.
package ui;

import java.util.List;

public final class ItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List<?> items;
    public final int kind;
    public final Object content;

    public ItemContent(List<?> items, int kind, Object content) {
        this.items = items;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get((Integer) index);
        return androidx.compose.runtime.Composer.invokeLambda(content, scope, item, composer, changed);
    }
}
