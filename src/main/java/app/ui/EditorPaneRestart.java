package app.ui;

/**
 * Restart block of EditorPane: composes it again with the same arguments.
 */
public final class EditorPaneRestart implements f7.e_2 {
    public final frame.FrameState screenState;
    public final app.ui.GroupState group;
    public final String title;
    public final functions.Function2 callback;
    public final boolean enabled;
    public final int changed;

    public EditorPaneRestart(frame.FrameState screenState, app.ui.GroupState group, String title, functions.Function2 callback, boolean enabled, int changed) {
        this.screenState = screenState;
        this.group = group;
        this.title = title;
        this.callback = callback;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.EditorPane(screenState, group, title, callback, enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
