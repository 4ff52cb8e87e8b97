package project;

import app.io.Closeables;

import java.io.File;

/**
 * Where a Java file belongs: the source root of the Android project (as the Android project template
 * writes it: AndroidManifest.xml beside src) that holds it.
 */
public final class Projects {
    private Projects() {
    }

    /**
     * Walks up from file to the first directory holding a "src" folder and returns that src folder
     * when the directory is an Android project (it holds AndroidManifest.xml and is no Gradle
     * project), or null: a plain Java project's or a loose file is the Java builder's.
     */
    public static File findSourceRoot(File file) {
        for (File dir = file; dir != null; dir = dir.getParentFile()) {
            if (Closeables.hasChild(dir, "src")) {
                if (Closeables.hasChild(dir, "build.gradle") || Closeables.hasChild(dir, "build.gradle.kts")
                        || !Closeables.hasChild(dir, "AndroidManifest.xml")) {
                    return null;
                }
                return new File(dir, "src");
            }
        }
        return null;
    }
}
