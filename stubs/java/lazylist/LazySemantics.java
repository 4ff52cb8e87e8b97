// Stand-in for androidx.compose.foundation.lazy.LazyLayoutSemanticState of a lazy list under the name the decompiled
// code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given).
package lazylist;

public class LazySemantics {
    public final LazyListState state;

    public LazySemantics(LazyListState state) {
        this.state = state;
    }
}
