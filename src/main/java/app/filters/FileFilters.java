package app.filters;

import app.filemanager.FileEntry;
import app.filemanager.FileScope;

/**
 * File filter helpers of the file manager.
 */
public final class FileFilters {

    private FileFilters() {
    }

    /** Whether node is of the kind scope admits: a file, a directory, or either. */
    public static boolean matches(FileScope scope, FileEntry node) {
        g7.j_2.f("scope", scope);
        g7.j_2.f("node", node);
        switch (scope) {
            case FILE:
                return !node.isDirectory();
            case DIR:
                return node.isDirectory();
            default:
                return true;
        }
    }
}
