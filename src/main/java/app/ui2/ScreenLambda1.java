package app.ui2;

/**
 * Restart block of a screen's empty frame and body composables: kind 0 re-runs ScreenFrame, any
 * other kind re-runs ScreenBody, with the caller's flags and bit 0 set to force the call.
 */
public final class ScreenLambda1 implements f7.e_2 {
    public final ScreenBase screen;
    public final int changed;
    public final int kind;

    public ScreenLambda1(ScreenBase screen, int changed, int kind) {
        this.screen = screen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        ((Number) changedArg).intValue();
        if (kind == 0) {
            screen.ScreenFrame(composer, R.r_2.W(changed | 1));
        } else {
            screen.ScreenBody(composer, R.r_2.W(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
