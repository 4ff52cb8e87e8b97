package project;

import app.io.Closeables;

import java.io.File;

/**
 * Where a loose Java file belongs: the source root of a plain (non-Gradle, non-Android) project.
 */
public final class Projects {
    private Projects() {
    }

    /**
     * Walks up from file to the first directory holding a "src" folder and returns it, or null when
     * there is none or that directory is a Gradle or Android project (those are built elsewhere).
     */
    public static File findSourceRoot(File file) {
        for (File dir = file; dir != null; dir = dir.getParentFile()) {
            if (Closeables.hasChild(dir, "src")) {
                if (Closeables.hasChild(dir, "build.gradle") || Closeables.hasChild(dir, "build.gradle.kts")
                        || Closeables.hasChild(dir, "AndroidManifest.xml")) {
                    return null;
                }
                return dir;
            }
        }
        return null;
    }
}
