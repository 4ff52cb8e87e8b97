package app.project.window;

/**
 * The composable singletons of the project panel: the icon of its menu item that lists the known
 * projects, the folder icon the file manager's directory items show (app.bridge.SettingsLambda).
 */
public final class ProjectPanelLambdas {
    public static final Z.a_2 menuItemIcon = new Z.a_2(-1193307540, app.bridge.SettingsLambda.DEFAULT_ICON, false);

    private ProjectPanelLambdas() {
    }
}
