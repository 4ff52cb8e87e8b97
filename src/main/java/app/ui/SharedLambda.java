package app.ui;

/**
 * Restart blocks of FailureDialogKt composables that share one class; kind picks which is composed again: 1 OnPressAction (action, interaction source), 2 ErrorMessage (failure, retry label).
 */
public final class SharedLambda implements f7.e_2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public SharedLambda(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        switch (this.kind) {
            case 1:
                app.editor.util.FailureDialogKt.OnPressAction((kotlin.jvm.functions.Function0) first, (interaction.MutableInteractionSource) second, composer, changed);
                break;
            default:
                app.editor.util.FailureDialogKt.ErrorMessage((com.daltalin.util.Loadable.Result.Failure) first, (String) second, composer, changed);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
