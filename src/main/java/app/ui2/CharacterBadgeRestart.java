package app.ui2;

/**
 * Restart block of CharacterBadge: composes it again with the same arguments.
 */
public final class CharacterBadgeRestart implements f7.e_2 {
    public final char character;
    public final long color;
    public final long background;
    public final modifiers.Modifier modifier;
    public final float size;
    public final int changed;
    public final int defaults;

    public CharacterBadgeRestart(char character, long color, long background, modifiers.Modifier modifier, float size, int changed, int defaults) {
        this.character = character;
        this.color = color;
        this.background = background;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.CharacterBadge(character, color, background, modifier, size, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
