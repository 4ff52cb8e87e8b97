/*
 * Captures the arguments of one FailureDialogKt.LazyListLayout call, with its two change-flag
 * words, so that invoking h with a composer repeats the call with the same values. The constructor
 * writes each field once, and h only reads them back, in the parameter order LazyListLayout takes.
 */
package lazylist;

/**
 * Restart block of FailureDialogKt.LazyListLayout: composes it again with the same arguments.
 */
public final class LazyListRestart implements f7.e_2 {
    public final modifiers.Modifier modifier;
    public final LazyListState state;
    public final LazyLayoutInfo layoutInfo;
    public final layout.PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final gestures.FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final layout.VerticalArrangement verticalArrangement;
    public final layout.ItemAlignment horizontalAlignment;
    public final functions.Function1 content;
    /**
     * These are the call's two flag words: only changed gets bit 0 set before forwarding, while
     * changed1 goes through the same R.r_2.W call without it.
     */
    public final int changed;
    public final int changed1;

    public LazyListRestart(modifiers.Modifier modifier, LazyListState state, LazyLayoutInfo layoutInfo, layout.PaddingValues contentPadding,
            boolean reverseLayout, gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, layout.VerticalArrangement verticalArrangement,
            layout.ItemAlignment horizontalAlignment, functions.Function1 content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.layoutInfo = layoutInfo;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // The composer comes from p0 rather than a field, so each invocation composes into the
        // composer it is handed; p1 is ignored.
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        app.editor.util.FailureDialogKt.LazyListLayout(this.modifier, this.state, this.layoutInfo, this.contentPadding, this.reverseLayout,
                this.flingBehavior, this.userScrollEnabled, this.verticalArrangement, this.horizontalAlignment, this.content, composer,
                R.r_2.W(this.changed | 1), R.r_2.W(this.changed1));
        // Unit is returned only to satisfy h's Object result.
        return kotlin.Unit.INSTANCE;
    }
}
