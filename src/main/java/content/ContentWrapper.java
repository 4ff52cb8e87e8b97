package content;

import app.filemanager2.FileManagerDialogs;

/**
 * Restart block of FileManagerDialogs.showContentBox: composes it again with the same arguments.
 */
public final class ContentWrapper implements f7.e_2 {
    public final ui.Modifier modifier;
    public final lambda.ComposableLambda content;
    public final int changed;
    public final int kind;

    public ContentWrapper(ui.Modifier modifier, lambda.ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        FileManagerDialogs.showContentBox(modifier, content, composer, R.r_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
