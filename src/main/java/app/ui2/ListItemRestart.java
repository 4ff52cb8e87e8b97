/*
 * Records the content, modifier, slots and click callbacks of one SettingsListItem call so it can
 * be composed again. h replays them in order with the composer, the stored flags with bit 0 set,
 * and the defaults mask.
 */
package app.ui2;

/**
 * Restart block of SettingsListItem: composes it again with the same arguments.
 */
public final class ListItemRestart implements f7.e_2 {
    public final lambdas.ComposableLambda content;
    public final modifiers.Modifier modifier;
    /**
     * The three slot lambdas are stored as the call received them and are not invoked here; they
     * only go back to SettingsListItem.
     */
    public final functions.Function2 leading;
    public final functions.Function2 supporting;
    public final functions.Function2 trailing;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final int changed;
    /**
     * Defaults mask, passed on unchanged while changed gets bit 0.
     */
    public final int defaults;

    public ListItemRestart(lambdas.ComposableLambda content, modifiers.Modifier modifier, functions.Function2 leading, functions.Function2 supporting, functions.Function2 trailing, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.leading = leading;
        this.supporting = supporting;
        this.trailing = trailing;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // p1 is not read; the composer alone is taken from the caller.
        compose.Composer composer = (compose.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.editor.util.FailureDialogKt.SettingsListItem(content, modifier, leading, supporting, trailing, onClick, onLongClick, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
