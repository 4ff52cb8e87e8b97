/*
 * Keeps the enabled flag and back callback of one BackHandlerEffect call so that
 * ButtonKt.BackHandlerEffect can be composed again with them.
 */
package backhandler;

import app.editor.util2.ButtonKt;

/**
 * Restart block of BackHandlerEffect: composes it again with the same arguments.
 */
public final class BackHandlerRestart implements f7.e_2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int changed;
    public final int defaults;

    public BackHandlerRestart(boolean enabled, kotlin.jvm.functions.Function0 onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // The composer arrives as p0, cast to runtime.ComposeContext; p1 is not read.
        runtime.ComposeContext composer = (runtime.ComposeContext) p0;
        // Bit 0 is ORed into the stored flags before the call, while defaults is passed unchanged.
        ButtonKt.BackHandlerEffect(enabled, onBack, composer, R.r_2.W(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
