package app.ui2;

/**
 * A navigation item's slot: for a paywall screen (ScreenBase) kind 0 draws its icon (ScreenFrame)
 * and kind 1 its label (ScreenBody); for a window of the window switcher's tabs
 * (app.ui.WindowContent) kind 2 draws its title (bottomBar) and kind 3 its icon (topBar).
 */
public final class ViewSpan implements f7.e_2 {
    public final Object screen;
    public final int kind;

    public ViewSpan(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (this.kind == 0) {
            ((ScreenBase) this.screen).ScreenFrame(composer, 0);
        } else if (this.kind == 2) {
            ((app.ui.WindowContent) this.screen).bottomBar(composer, 0);
        } else if (this.kind == 3) {
            ((app.ui.WindowContent) this.screen).topBar(composer, 0);
        } else {
            ((ScreenBase) this.screen).ScreenBody(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
