// Stand-in for androidx.compose.foundation.lazy.LazyListState under the name the decompiled code uses (Compose
// for Android is not served); the work is done by androidx.compose.foundation.lazy.LazyListState.
package C;

public class B_2 extends androidx.compose.foundation.lazy.LazyListState {
    public B_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
