// Stand-in for the contentType lambda of androidx.compose.foundation.lazy.LazyListScope.items(items)
// ({ index -> contentType(items[index]) } with the default contentType { null }) under the name the decompiled code uses
// (Compose for Android is not served).
package app.lists;

public final class ItemLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final java.util.List items;

    public ItemLambda(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    /** The item's content type: none. */
    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
