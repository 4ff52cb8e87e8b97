// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridKt.LazyGrid (the body of LazyVerticalGrid) under the name
// the decompiled code uses (Compose for Android is not served): the grid's node holds every declared item, composed
// as androidx.compose.foundation.lazy.LazyLists composes a lazy list.
package gridimpl;

import androidx.compose.runtime.Composer;

public class GridLayout {
    public static void layout(Object modifier, Object state, Object slots, Object contentPadding, boolean reverseLayout,
            Object scrollState, boolean userScrollEnabled, Object horizontalArrangement, Object verticalArrangement,
            Object content, Composer composer, int changed, int changed1) {
        androidx.compose.foundation.lazy.LazyLists.compose("LazyVerticalGrid", composer, state, content);
    }
}
