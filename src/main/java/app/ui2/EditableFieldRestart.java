/*
 * Holds every argument of one EditableField call so the composable can be composed again with
 * them; h, given a composer, passes them back unchanged together with the adjusted flags and the
 * stored defaults mask.
 */
package app.ui2;

/**
 * Restart block of EditableField: composes it again with the same arguments.
 */
public final class EditableFieldRestart implements f7.e_2 {
    /**
     * Typed as a MenuController and passed back to EditableField as the value argument exactly as
     * captured.
     */
    public final app.ui2.MenuController value;
    public final functions.Function2 label;
    public final kotlin.jvm.functions.Function0 onValueChange;
    public final modifiers.Modifier modifier;
    public final functions.Function2 leadingIcon;
    public final functions.Function2 trailingIcon;
    public final boolean enabled;
    /**
     * The caller's flags, stored as they arrived; bit 0 is added only inside h, never here.
     */
    public final int changed;
    /**
     * Defaults mask, handed to EditableField as is, without the bit that h adds to changed.
     */
    public final int defaults;

    public EditableFieldRestart(app.ui2.MenuController value, functions.Function2 label, kotlin.jvm.functions.Function0 onValueChange, modifiers.Modifier modifier, functions.Function2 leadingIcon, functions.Function2 trailingIcon, boolean enabled, int changed, int defaults) {
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // Only p0 is read; p1 is ignored, as the stored flags replace the caller's.
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.EditableField(value, label, onValueChange, modifier, leadingIcon, trailingIcon, enabled, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
