package app.ui2;

/**
 * Restart block of ErrorBanner (kind 0): composes it again with the same arguments.
 */
public final class ErrorBannerRestart implements f7.e_2 {
    public final String message;
    public final String retryLabel;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ErrorBannerRestart(String message, String retryLabel, kotlin.jvm.functions.Function0 onRetry, int changed, int defaults, int kind) {
        this.message = message;
        this.retryLabel = retryLabel;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.ErrorBanner(message, retryLabel, onRetry, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
