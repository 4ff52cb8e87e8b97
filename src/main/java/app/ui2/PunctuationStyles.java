package app.ui2;

import com.daltalin.browser.BrowserWindow;

/**
 * The trailing slot of a browser menu item: kind 9 the check mark of the desktop mode item, checked
 * while the window shows pages in desktop mode.
 */
public final class PunctuationStyles implements f7.e_2 {
    public final BrowserWindow window;
    public final int kind;
    public final Object menuScope;

    public PunctuationStyles(BrowserWindow window, int kind, Object menuScope) {
        this.window = window;
        this.kind = kind;
        this.menuScope = menuScope;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            P.i0_2.a(this.window.desktopMode.getValue(), null, null, null, null, null, composer, 0);
        }
        return R6.j_2.a;
    }
}
