package app.holder2;

/**
 * The split of the frame's panes: the measured size of the split area and one split per axis
 * (left and right panes across the width, top and bottom panes down the height).
 */
public final class PaneSplitState {
    /** The measured width (T0.e_2, dp), null until measured. */
    public final R.f0_2 width = R.r_2.N(null, R.T_2.E);
    /** The measured height (T0.e_2, dp), null until measured. */
    public final R.f0_2 height = R.r_2.N(null, R.T_2.E);
    public final SplitAxis horizontalSplit = new SplitAxis();
    public final SplitAxis verticalSplit = new SplitAxis();

    public final T0.e_2 getMeasuredWidth() {
        return (T0.e_2) this.width.getValue();
    }

    public final T0.e_2 getMeasuredHeight() {
        return (T0.e_2) this.height.getValue();
    }
}
