package app.project.window;

import java.io.File;

/**
 * Dialog for a project directory that was opened from the list but no longer exists; confirming
 * it removes project from the list.
 */
public final class FileChangeEvent extends ProjectDialog {
    public final File project;

    public FileChangeEvent(File project) {
        this.project = project;
    }
}
