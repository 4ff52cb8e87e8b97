package app.project.window;

/** The composable singletons of the project window's screens: the back arrows of their navigation buttons. */
public final class ProjectWindowLambdas {
    private ProjectWindowLambdas() {
    }

    public static final Z.a_2 lambda3 = new Z.a_2(1634160327, app.ui.NavIcon.BACK, false);
    public static final Z.a_2 lambda7 = new Z.a_2(-876023305, app.ui.NavIcon.BACK, false);
}
