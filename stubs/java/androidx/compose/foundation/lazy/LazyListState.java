// Stand-in for androidx.compose.foundation.lazy.LazyListState (Compose for Android is not served): keeps the
// first visible item and its scroll offset; every item is composed here, so nothing scrolls.
// The decompiled code reaches it as C.B_2 and app.lazylist.LazyListState (subclasses, one object).
package androidx.compose.foundation.lazy;

public class LazyListState {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
