package spanutils;

import app.text.InputEvent2;

/**
 * Which edges of a span run count as inside it, by the run's span type (the low four flag bits):
 * types 1, 2 and 5 to 7 include their start; types 2, 4 and 7 include their end, and types 5 and 6
 * include it only while empty and without the 0x40 flag.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static boolean isStartInclusive(InputEvent2 run) {
        int type = run.getKind();
        switch (type) {
            case 1: case 2: case 5: case 6: case 7:
                return true;
            case 3: case 4:
                return false;
            default:
                throw new IllegalArgumentException("Invalid span type " + type);
        }
    }

    public static boolean isEndInclusive(InputEvent2 run) {
        int type = run.getKind();
        switch (type) {
            case 1: case 3:
                return false;
            case 2: case 4: case 7:
                return true;
            case 5: case 6:
                return run.getStart() == run.getEnd() && (run.getFlags() & 0x40) == 0;
            default:
                throw new IllegalArgumentException("Invalid span type " + type);
        }
    }

    /** An empty run holds its position only when it includes both its edges. */
    public static boolean isPointInclusive(InputEvent2 run) {
        return isStartInclusive(run) && isEndInclusive(run);
    }
}
