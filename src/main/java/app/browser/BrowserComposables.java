package app.browser;

/**
 * Composable lambdas of the browser window built once at class load: the title of its console
 * panel.
 */
public final class BrowserComposables {
    public static final Z.a_2 title = new Z.a_2(1573601830, (f7.e_2) (composerArg, changed) -> {
        R.q_2 composer = (R.q_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            P.f3_2.b(P7.l_2.O(composer, 2131886721), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }, false);

    private BrowserComposables() {
    }
}
