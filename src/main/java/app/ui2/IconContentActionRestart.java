package app.ui2;

/**
 * Restart block of IconContentAction: composes it again with the same arguments.
 */
public final class IconContentActionRestart implements f7.e_2 {
    public final float size;
    public final lambdas.ComposableLambda content;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;

    public IconContentActionRestart(float size, lambdas.ComposableLambda content, kotlin.jvm.functions.Function0 action, int changed) {
        this.size = size;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.IconContentAction(size, content, action, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
