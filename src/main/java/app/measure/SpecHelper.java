package app.measure;

import app.text.MeasureMode;

/**
 * The size constraints handed to Renderer.measure2: a size in the low 31 bits and the
 * MeasureMode (unspecified, exactly, at most) above them.
 */
public final class SpecHelper {
    private SpecHelper() {
    }

    public static long spec(int size, MeasureMode mode) {
        if (size < 0) {
            throw new IllegalArgumentException("The size " + size + " can't be negative");
        }
        return ((long) mode.ordinal() << 32) | size;
    }

    public static MeasureMode modeOf(long spec) {
        return MeasureMode.values()[(int) (spec >>> 32)];
    }

    public static int sizeOf(long spec) {
        return (int) spec & 0x7fffffff;
    }

    /**
     * The size a renderer reports for the wanted size: the wanted size when unconstrained, the
     * spec's size when exact, and the smaller of the two when at most.
     */
    public static int resolve(int size, long spec) {
        switch (modeOf(spec)) {
            case EXACTLY:
                return sizeOf(spec);
            case AT_MOST:
                return Math.min(size, sizeOf(spec));
            default:
                return size;
        }
    }
}
