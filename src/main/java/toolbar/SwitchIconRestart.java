package toolbar;

import app.editor.util2.ButtonKt;
import app.ui.RailIcon;

/**
 * Restart block of SwitchIcon: composes it again with the same arguments.
 */
public final class SwitchIconRestart implements f7.e_2 {
    public final RailIcon icon;
    public final boolean checked;
    public final input.InteractionState interactions;
    public final int changed;
    public final int kind;

    public SwitchIconRestart(RailIcon icon, boolean checked, input.InteractionState interactions, int changed, int kind) {
        this.icon = icon;
        this.checked = checked;
        this.interactions = interactions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        runtime.ComposeContext composer = (runtime.ComposeContext) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        ButtonKt.SwitchIcon(icon, checked, interactions, composer, R.r_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
