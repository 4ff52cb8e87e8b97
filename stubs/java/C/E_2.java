// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt (rememberLazyListState) under the name the
// decompiled code uses (Compose for Android is not served).
package C;

import androidx.compose.runtime.Composer;

public final class E_2 {
    private E_2() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex): a state kept by the composer at this call. */
    public static B_2 a(int initialFirstVisibleItemIndex, Composer composer, int changed) {
        Object state = composer.rememberedValue();
        if (!(state instanceof B_2)) {
            state = new app.lazylist.LazyListState(initialFirstVisibleItemIndex, 0);
            composer.updateRememberedValue(state);
        }
        return (B_2) state;
    }
}
