// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState (Compose for Android is not served): keeps
// the first visible item and its scroll offset; nothing scrolls here.
package androidx.compose.foundation.lazy.grid;

public class LazyGridState {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public LazyGridState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
