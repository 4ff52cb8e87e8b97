package app.editor;

/** The composable singletons of the editor's menu screen: the back arrow of its navigation button. */
public final class EditorMenuLambdas {
    private EditorMenuLambdas() {
    }

    public static final Z.a_2 lambda0 = new Z.a_2(785230167, app.ui.NavIcon.BACK, false);
}
