// Stand-in for kotlin.ranges.IntRange (a kotlin.ranges.IntProgression; first also as field first) under the name the decompiled code uses.
package ranges;

public class IndexRange extends kotlin.ranges.IntProgression {
    public final int first;

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
        this.first = getFirst();
    }
}
