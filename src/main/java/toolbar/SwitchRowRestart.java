package toolbar;

import app.editor.util2.ButtonKt;
import app.ui.RailIcon;

/**
 * Restart block of the three switch rows: composes the row again with the same arguments. kind 0 is
 * ClickableSwitchRow, 1 SwitchItem, 2 LabeledSwitchRow.
 */
public final class SwitchRowRestart implements f7.e_2 {
    public final RailIcon icon;
    public final String label;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int kind;

    public SwitchRowRestart(RailIcon icon, String label, boolean checked, kotlin.jvm.functions.Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        runtime.ComposeContext composer = (runtime.ComposeContext) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        switch (kind) {
            case 0:
                ButtonKt.ClickableSwitchRow(icon, label, checked, onClick, composer, changed);
                break;
            case 1:
                ButtonKt.SwitchItem(icon, label, checked, onClick, composer, changed);
                break;
            default:
                ButtonKt.LabeledSwitchRow(icon, label, checked, onClick, composer, changed);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
