// Stand-in for androidx.compose.foundation.lazy.LazyListState under the name the decompiled code uses (Compose
// for Android is not served); the work is done by C.B_2. This is the class the states are made of.
package app.lazylist;

public class LazyListState extends lazylist.LazyListState {
    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
