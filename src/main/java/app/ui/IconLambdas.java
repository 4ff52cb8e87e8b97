package app.ui;

/** The composable singletons of the window top bars: the back arrows of their navigation buttons. */
public final class IconLambdas {
    private IconLambdas() {
    }

    public static final Z.a_2 lambda0 = new Z.a_2(-1544611542, NavIcon.BACK, false);
    public static final Z.a_2 lambda2 = new Z.a_2(1309728876, NavIcon.BACK, false);
    public static final Z.a_2 lambda4 = new Z.a_2(-2034315570, NavIcon.BACK, false);
}
