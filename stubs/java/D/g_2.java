// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval (Compose for Android is not served) under the
// name the decompiled code uses: one items() block of a lazy grid.
package D;

public final class g_2 {
    public final Object key;
    public final Object span;
    public final Object type;
    public final Object item;

    public g_2(Object key, Object span, Object type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
