/*
 * Captures the arguments of one CoroutineUtils.ComposeGrid call, together with its change flags,
 * so that invoking h with a composer repeats that exact call. The constructor only stores the
 * values, and h reads them back in the same order, adding nothing but the composer it is given.
 */
package grid;

/**
 * Restart block of CoroutineUtils.ComposeGrid (the file explorer's icon grid): composes it again with the same arguments.
 */
public final class SurfaceBlock implements f7.e_2 {
    /**
     * The fields follow ComposeGrid's parameter order because h passes them positionally, so
     * adding or reordering a parameter means changing the constructor and the call together.
     */
    public final grid.SizeSpec sizeSpec;
    public final modifier.ConsoleMessageHolder modifier;
    public final grid.ItemStyle state;
    public final layout.ContentPadding contentPadding;
    public final boolean reverseLayout;
    public final layout.HorizontalArrangement horizontalArrangement;
    public final layout.VerticalArrangement verticalArrangement;
    public final scroll.ScrollState scrollState;
    public final boolean userScrollEnabled;
    public final functions.Function1 content;
    public final int changed;

    public SurfaceBlock(grid.SizeSpec sizeSpec, modifier.ConsoleMessageHolder modifier, grid.ItemStyle state, layout.ContentPadding contentPadding, boolean reverseLayout, layout.HorizontalArrangement horizontalArrangement, layout.VerticalArrangement verticalArrangement, scroll.ScrollState scrollState, boolean userScrollEnabled, functions.Function1 content, int changed) {
        this.sizeSpec = sizeSpec;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.scrollState = scrollState;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // p0 must be a runtime.Composer or the cast throws ClassCastException; p1 is never read.
        runtime.Composer composer = (runtime.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.support.CoroutineUtils.ComposeGrid(sizeSpec, modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalArrangement, scrollState, userScrollEnabled, content, composer, changed);
        // The Unit result only fills h's Object return type.
        return kotlin.Unit.INSTANCE;
    }
}
