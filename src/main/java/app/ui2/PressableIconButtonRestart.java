package app.ui2;

/**
 * Restart block of PressableIconButton: composes it again with the same arguments.
 */
public final class PressableIconButtonRestart implements f7.e_2 {
    public final kotlin.jvm.functions.Function0 action;
    public final modifiers.Modifier modifier;
    public final boolean enabled;
    public final lambdas.ComposableLambda content;
    public final int changed;

    public PressableIconButtonRestart(kotlin.jvm.functions.Function0 action, modifiers.Modifier modifier, boolean enabled, lambdas.ComposableLambda content, int changed) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.PressableIconButton(changed, composer, content, modifier, action, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
