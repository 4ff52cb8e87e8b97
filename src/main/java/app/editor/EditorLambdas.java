package app.editor;

/** The composable singletons of the editor's panels: the back arrows of their navigation buttons. */
public final class EditorLambdas {
    private EditorLambdas() {
    }

    public static final Z.a_2 lambda1 = new Z.a_2(-1186357093, app.ui.NavIcon.BACK, false);
    public static final Z.a_2 lambda3 = new Z.a_2(1958640413, app.ui.NavIcon.BACK, false);
}
