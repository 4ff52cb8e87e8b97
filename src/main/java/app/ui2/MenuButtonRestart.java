package app.ui2;

/**
 * Restart block of MenuIconButton: composes it again with the same arguments.
 */
public final class MenuButtonRestart implements f7.e_2 {
    public final vector.ImageVector icon;
    public final String label;
    public final float menuWidth;
    public final lambdas.ComposableLambda menuContent;
    public final int changed;
    public final int defaults;

    public MenuButtonRestart(vector.ImageVector icon, String label, float menuWidth, lambdas.ComposableLambda menuContent, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.menuWidth = menuWidth;
        this.menuContent = menuContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.MenuIconButton(icon, label, menuWidth, menuContent, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
