package app.holder2;

/**
 * One axis of the frame's pane split: the length of the split area along that axis and the share
 * of it that the first pane takes. The second pane gets the rest, less the divider.
 */
public final class SplitAxis {
    /** Thickness of the divider between the two panes, in dp. */
    public static final float DIVIDER = 8.0F;

    /** The measured length of the split area (T0.e_2, dp), null until measured. */
    public final R.f0_2 value = R.r_2.N(null, R.T_2.E);
    /** The first pane's share of the length, from 0 to 1. */
    public final R.f0_2 fraction = R.r_2.N(0.5F, R.T_2.E);

    private float length() {
        T0.e_2 length = (T0.e_2) this.value.getValue();
        return length != null ? Math.max(0.0F, length.f - DIVIDER) : 0.0F;
    }

    /** The first pane's length, in dp. */
    public final float getFirstSize() {
        return length() * (Float) this.fraction.getValue();
    }

    /** The second pane's length, in dp. */
    public final float getSecondSize() {
        return length() - getFirstSize();
    }

}
