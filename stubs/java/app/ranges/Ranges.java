// Stand-in for kotlin.ranges.RangesKt.until under the name the decompiled code uses.
package app.ranges;

import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {
    }

    public static IntProgression until(int start, int end) {
        kotlin.ranges.IntRange range = RangesKt.until(start, end);
        return new IntProgression(range.getFirst(), range.getLast(), 1);
    }
}
