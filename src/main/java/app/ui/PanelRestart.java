package app.ui;

/**
 * Restart block of ContentPanel (kind 0): composes it again with the same arguments.
 */
public final class PanelRestart implements f7.e_2 {
    public final com.daltalin.core.FileOpener context;
    public final frame.FrameState state;
    public final String title;
    public final lambdas.ComposableLambda content;
    public final int changed;
    public final int kind;

    public PanelRestart(com.daltalin.core.FileOpener context, frame.FrameState state, String title, lambdas.ComposableLambda content, int changed, int kind) {
        this.context = context;
        this.state = state;
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.ContentPanel(context, state, title, content, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
