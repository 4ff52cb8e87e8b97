// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval under the name the decompiled code uses
// (Compose for Android is not served): a run of lazy items, from startIndex, of one content block.
package intervals;

public final class Interval {
    public final int startIndex;
    public final int size;
    public final Object value;

    public Interval(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
