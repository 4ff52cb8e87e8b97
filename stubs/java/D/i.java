// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScopeImpl (Compose for Android is not served) under the
// name the decompiled code uses: h keeps the intervals the grid's items() blocks declare.
package D;

import java.util.ArrayList;
import java.util.List;

public class i {
    public final Intervals h = new Intervals();

    /** MutableIntervalList: the intervals with their sizes, in order. */
    public static final class Intervals {
        public final List<g_2> intervals = new ArrayList<>();
        public int size;

        public void c(int size, g_2 interval) {
            if (size < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + size);
            }
            if (size > 0) {
                intervals.add(interval);
                this.size += size;
            }
        }
    }
}
