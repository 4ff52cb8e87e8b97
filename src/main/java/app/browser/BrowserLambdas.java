package app.browser;

/** The composable singletons of the browser's screens: the back arrow of their navigation button. */
public final class BrowserLambdas {
    private BrowserLambdas() {
    }

    public static final Z.a_2 lambda1 = new Z.a_2(-412503769, app.ui.NavIcon.BACK, false);
}
