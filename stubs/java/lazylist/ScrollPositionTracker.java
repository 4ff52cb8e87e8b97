// Stand-in for androidx.compose.foundation.lazy.LazyListBeyondBoundsState (rememberLazyListBeyondBoundsState) under
// the name the decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given).
package lazylist;

public class ScrollPositionTracker {
    public final LazyListState state;

    public ScrollPositionTracker(LazyListState state) {
        this.state = state;
    }
}
