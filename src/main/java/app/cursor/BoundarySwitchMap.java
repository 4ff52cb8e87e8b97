package app.cursor;

// Maps each Boundary ordinal to the branch number used when moving a cursor edge.
public abstract class BoundarySwitchMap {

    public static final int[] MAPPING;

    static {
        int[] is = new int[Boundary.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        MAPPING = is;
    }
}
