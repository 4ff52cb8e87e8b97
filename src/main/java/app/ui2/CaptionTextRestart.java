package app.ui2;

/**
 * Restart block of CaptionText: composes it again with the same arguments.
 */
public final class CaptionTextRestart implements f7.e_2 {
    public final int changed;
    public final long fontSize;
    public final String message;

    public CaptionTextRestart(int changed, long fontSize, String message) {
        this.changed = changed;
        this.fontSize = fontSize;
        this.message = message;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.CaptionText(message, fontSize, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
