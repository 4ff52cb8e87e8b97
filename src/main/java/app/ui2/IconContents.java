package app.ui2;

/** The composable singletons of the entry pages: the back arrow of their navigation button. */
public final class IconContents {
    private IconContents() {
    }

    public static final Z.a_2 backIcon = new Z.a_2(-1466017935, app.ui.NavIcon.BACK, false);
}
