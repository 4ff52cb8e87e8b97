package app.ui2;

/**
 * A navigation item's slot for one screen: kind 0 draws the screen's icon (ScreenFrame), any other
 * kind its label (ScreenBody).
 */
public final class ViewSpan implements f7.e_2 {
    public final ScreenBase screen;
    public final int kind;

    public ViewSpan(ScreenBase screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (this.kind == 0) {
            this.screen.ScreenFrame(composer, 0);
        } else {
            this.screen.ScreenBody(composer, 0);
        }
        return R6.j_2.a;
    }
}
