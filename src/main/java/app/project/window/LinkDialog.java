package app.project.window;

/**
 * The dialog of the project panel's menu that links another directory into the project list; it
 * holds nothing, so one instance serves every panel.
 */
public final class LinkDialog extends ProjectDialog {
    public static final LinkDialog INSTANCE = new LinkDialog();

    private LinkDialog() {
    }
}
