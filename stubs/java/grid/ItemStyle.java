// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by androidx.compose.foundation.lazy.grid.LazyGridState.
package grid;

public class ItemStyle extends androidx.compose.foundation.lazy.grid.LazyGridState {
    public ItemStyle(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
