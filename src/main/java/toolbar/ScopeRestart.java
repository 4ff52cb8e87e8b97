package toolbar;

import app.editor.util2.ButtonKt;
import app.ui.RailMode;

/**
 * Restart block of ActionSheetContent: composes it again with the same arguments.
 */
public final class ScopeRestart implements f7.e_2 {
    public final RailMode style;
    public final lambdas.ContentLambda content;
    public final int changed;
    public final int kind;

    public ScopeRestart(RailMode style, lambdas.ContentLambda content, int changed, int kind) {
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        runtime.ComposeContext composer = (runtime.ComposeContext) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        ButtonKt.ActionSheetContent(style, content, composer, R.r_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
