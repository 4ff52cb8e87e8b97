/*
 * Shifts font weights by a fixed offset and passes families, weights and styles through unchanged.
 * Equality, hashing and text form depend only on that offset.
 */
package fonts.resolve;

import kotlin.ranges.RangesKt;

public final class FontResolveInterceptor {

    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    /**
     * Each of these three methods returns its argument unchanged.
     */
    public final FontFamily resolveFamily(FontFamily family) { return family; }
    public final int weightOrDefault(int weight) { return weight; }
    public final int styleOrDefault(int style) { return style; }

    public final FontWeight adjustWeight(FontWeight fontWeight) {
        int delta = fontWeightAdjustment;
        // 0 and Integer.MAX_VALUE mean that no adjustment is applied.
        if (delta == 0 || delta == Integer.MAX_VALUE) return fontWeight;
        // The shifted weight is clamped to 1..1000 so FontWeight accepts it. For example, 400 with
        // +300 gives 700, 800 with +300 gives 1000, and 400 with -500 gives 1.
        return new FontWeight(RangesKt.coerceIn(fontWeight.weight + delta, 1, 1000));
    }

    // data class AndroidFontResolveInterceptor(fontWeightAdjustment: Int)
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontResolveInterceptor other)) return false;
        return fontWeightAdjustment == other.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + fontWeightAdjustment + ')';
    }
}
