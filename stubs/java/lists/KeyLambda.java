// Stand-in for the key lambda of androidx.compose.foundation.lazy.LazyListScope.items(items, key)
// ({ index -> key(items[index]) }) under the name the decompiled code uses (Compose for Android is not served):
// the key of an item is the item itself, so a row keeps its items' identity when the list shifts.
package lists;

public final class KeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final java.util.List items;

    public KeyLambda(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return items.get(((Number) index).intValue());
    }
}
