/*
 * Replays a FailureDialogKt.Symbol call each time h runs, returning Unit. The stored arguments are
 * a character, two long values named background and foreground, a modifier and a size.
 */
package app.ui2;

import app.dialogs.FailureDialogKt;

public final class SymbolContent implements f7.e_2 {
    public final char symbol;
    public final long background;
    public final long foreground;
    public final e0.p_2 modifier;
    public final float size;
    public final int changed;
    public final int defaultFlags;

    public SymbolContent(char symbol, long background, long foreground, e0.p_2 modifier, float size, int changed, int defaultFlags) {
        this.symbol = symbol;
        this.background = background;
        this.foreground = foreground;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;

        char symbol = this.symbol;
        long background = this.background;
        long foreground = this.foreground;
        e0.p_2 modifier = this.modifier;
        float size = this.size;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;

        // No null checks are made, so a null modifier reaches Symbol unchanged. changed is sent
        // with bit 0 set, for example 4 as 5, and defaultFlags passes unchanged.
        FailureDialogKt.Symbol(symbol, background, foreground, modifier, size, composer, R.r_2.W(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
