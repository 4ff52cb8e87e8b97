// Stand-in for the contentType lambda of Compose's LazyList/LazyGrid items(List) (LazyDslKt, Compose for Android is
// not served) under the name the decompiled code uses: the item at an index has the default content type, null.
package I;

import java.util.List;

public final class h_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List<?> items;

    public h_2(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
