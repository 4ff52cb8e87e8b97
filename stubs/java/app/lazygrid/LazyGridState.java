// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState under the name the decompiled code uses
// (Compose for Android is not served); the work is done by the stand-in under the real name.
package app.lazygrid;

public class LazyGridState extends grid.ItemStyle {
    public LazyGridState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
