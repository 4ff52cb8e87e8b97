// Stand-in for the measure policy of androidx.compose.foundation.lazy.LazyList (rememberLazyListMeasurePolicy) under
// the name the decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given).
package lazylist;

public class LazyMeasurePolicy implements functions.Function2 {
    public final Object contentPadding;
    public final boolean reverseLayout;
    public final Object itemProvider;
    public final Object layoutInfo;
    public final LazyListState state;
    public final Object verticalArrangement;
    public final Object horizontalAlignment;
    public final kotlinx.coroutines.CoroutineScope scope;

    public LazyMeasurePolicy(Object contentPadding, boolean reverseLayout, Object itemProvider, Object layoutInfo, LazyListState state,
            Object verticalArrangement, Object horizontalAlignment, kotlinx.coroutines.CoroutineScope scope) {
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.itemProvider = itemProvider;
        this.layoutInfo = layoutInfo;
        this.state = state;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.scope = scope;
    }

    /** measure(scope, constraints): no measuring without a renderer. */
    @Override
    public Object invoke(Object measureScope, Object constraints) {
        return null;
    }
}
