// Stand-in for kotlin.ranges.ClosedFloatingPointRange<Float> (start..endInclusive of floats) under the name the
// decompiled code uses; the work is done by kotlin.ranges.RangesKt.
package app.ranges;

public class ClosedRange {
    public final float start;
    public final float endInclusive;
    private final kotlin.ranges.ClosedFloatingPointRange<Float> range;

    public ClosedRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
        this.range = kotlin.ranges.RangesKt.rangeTo(start, endInclusive);
    }

    public boolean isEmpty() {
        return range.isEmpty();
    }

    /** lessThanOrEquals(a, b) of a float range: a <= b. */
    public static boolean lessThan(Object a, Object b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
