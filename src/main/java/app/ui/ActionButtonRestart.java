package app.ui;

/**
 * Restart block of IconLabelAction (kind 1): composes it again with the same arguments.
 */
public final class ActionButtonRestart implements f7.e_2 {
    public final vector.ImageVector icon;
    public final String label;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;
    public final int kind;

    public ActionButtonRestart(vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 action, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.IconLabelAction(icon, label, action, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
