/*
 * Defers a call to Closeables.themeContent until composition invokes it, carrying the theme,
 * modifier holder, change mask and defaults captured at construction.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import composables.Closeables;
import composition.ComposeUtils;
import composition.ComposerContext;
import console.ConsoleMessageHolder;
import kotlin.Unit;
import functions.Callback2;

public final class SlotScopeContent implements Callback2 {

    public final int $$changed;
    public final ConsoleMessageHolder $modifier;
    public final int $defaults;
    public final WindowEntry $theme;

    public SlotScopeContent(WindowEntry theme, ConsoleMessageHolder modifier, int changed, int defaults) {
        this.$theme = theme;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerContext composer = (ComposerContext)composerArg;
        ((Number)changedArg).intValue();
        WindowEntry theme = this.$theme;
        // Only the theme is null-checked; the modifier holder is passed on without a check.
        Intrinsics.checkNotNullParameter(theme, "$theme");
        // The low bit is forced on the captured mask before conversion, so 4 becomes 5; the mask
        // passed to invoke is unboxed and discarded.
        int changed = ComposeUtils.changedFlags(this.$$changed | 1);
        Closeables.themeContent(theme, this.$modifier, composer, changed, this.$defaults);
        return Unit.INSTANCE;
    }
}
