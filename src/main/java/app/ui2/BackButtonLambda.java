package app.ui2;

/**
 * Restart block of CoroutineUtils.ComposeBackButton (kind 0): composes it again with the same arguments.
 */
public final class BackButtonLambda implements f7.e_2 {
    public final kotlin.jvm.functions.Function0 callback;
    public final int changed;
    public final int kind;

    public BackButtonLambda(kotlin.jvm.functions.Function0 callback, int changed, int kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        runtime.Composer composer = (runtime.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.support.CoroutineUtils.ComposeBackButton(callback, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
