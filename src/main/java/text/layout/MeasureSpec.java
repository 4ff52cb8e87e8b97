/*
 * Packs a mode plus a width and height into one long. The top two bits give the mode: 00
 * UnitConverter, 01 ActionGroup, 10 PARTIALLY_MEASURED, 11 COMPLETELY_MEASURED. Only the two
 * measured modes store sizes, with width in bits 31–61 and height in bits 0–30. Only those two can
 * be read back by getWidth and getHeight.
 */
package text.layout;

import app.strings.Texts;

public abstract class MeasureSpec {
    public static final long FIXED_SPEC;
    public static final long UNSPECIFIED_SPEC;
    public static final int ZERO;

    public static final int getHeight(long j) {
        if (isMeasured(j)) {
            // Reads the low 31 bits; unmeasured specs throw IllegalStateException instead.
            return (int) (j & 2147483647L);
        }
        throw new IllegalStateException("Not measured".toString());
    }

    public static final SpecMode getSpecMode(long j) {
        // The top two bits hold the mode.
        long j2 = j & -4611686018427387904L;
        if (j2 == 0L) {
            return UnitConverter.INSTANCE;
        }
        if (j2 == 4611686018427387904L) {
            return ActionGroup.INSTANCE;
        }
        if (j2 == Long.MIN_VALUE) {
            return MeasureMode.PARTIALLY_MEASURED;
        }
        if (j2 == -4611686018427387904L) {
            return MeasureMode.COMPLETELY_MEASURED;
        }
        throw new AssertionError();
    }

    public static final int getWidth(long j) {
        if (isMeasured(j)) {
            return (int) ((j >>> 31) & 2147483647L);
        }
        throw new IllegalStateException("Not measured".toString());
    }

    public static final boolean isMeasured(long j) {
        // Only the top bit is tested, so both measured modes pass and the two unmeasured ones
        // fail.
        return (Long.MIN_VALUE & j) != 0;
    }

    public static final long makeSpec(SpecMode specMode, int i, int i2) {
        // Negative sizes are rejected; values up to Integer.MAX_VALUE fit in the 31 bits each size
        // gets.
        if (i < 0) {
            throw new IllegalArgumentException(Texts.wrapInt(i, "The width ", " can't be negative").toString());
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(Texts.wrapInt(i2, "The height ", " can't be negative").toString());
        }
        long j;
        if (specMode.equals(UnitConverter.INSTANCE)) {
            j = 0L;
        } else if (specMode.equals(ActionGroup.INSTANCE)) {
            j = 4611686018427387904L;
        } else if (specMode == MeasureMode.PARTIALLY_MEASURED) {
            j = Long.MIN_VALUE;
        } else {
            if (specMode != MeasureMode.COMPLETELY_MEASURED) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            j = -4611686018427387904L;
        }
        // Example: makeSpec(COMPLETELY_MEASURED, 10, 20) sets the top two bits plus 10 << 31 and
        // 20, so getWidth returns 10 and getHeight 20. For the other modes the sizes are dropped.
        return (specMode == MeasureMode.PARTIALLY_MEASURED || specMode == MeasureMode.COMPLETELY_MEASURED) ? ((long) i << 31) | j | i2 : j;
    }

    static {
        ZERO = 0;
        // Both constants hold mode bits only, so isMeasured is false for them.
        UNSPECIFIED_SPEC = makeSpec(UnitConverter.INSTANCE, 0, 0);
        FIXED_SPEC = makeSpec(ActionGroup.INSTANCE, 0, 0);
    }
}
