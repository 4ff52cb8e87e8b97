package app.project.window;

/**
 * A dialog the project panel shows over its list (rename, link, a missing project); the panel's
 * menu content holds the open ones and removes them when dismissed.
 */
public abstract class ProjectDialog {
}
