/*
 * Keeps every argument of one LabeledIconButton call so the button can be rebuilt: an ImageVector
 * icon, label, interaction source, and long-click, double-click and click callbacks. h hands them
 * back unchanged with the composer, adjusted flags and defaults mask.
 */
package app.ui2;

/**
 * Restart block of LabeledIconButton: composes it again with the same arguments.
 */
public final class LabeledIconButtonRestart implements f7.e_2 {
    /**
     * Unlike LabeledActionButtonRestart, the icon is an ImageVector rather than composable
     * content, and no size is stored.
     */
    public final vector.ImageVector icon;
    public final String label;
    public final interaction.MutableInteractionSource interactionSource;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onDoubleClick;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    /**
     * Passed to LabeledIconButton as stored, without the bit that h adds to changed.
     */
    public final int defaults;

    public LabeledIconButtonRestart(vector.ImageVector icon, String label, interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDoubleClick, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.interactionSource = interactionSource;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // Only p0 is read; p1 is ignored.
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.LabeledIconButton(icon, label, interactionSource, onLongClick, onDoubleClick, onClick, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
