package source;

import java.io.File;

/**
 * Java source layout of a project directory.
 */
public final class SourceFiles {
    private SourceFiles() {
    }

    /**
     * The Java package of the classes in dir: its path below the nearest source root above it
     * (a "java" folder, as in src/main/java of Gradle and Android projects, or else a "src" folder),
     * with dots between the folder names. Empty when dir is a source root itself or lies under none.
     */
    public static String getPackageName(File dir) {
        StringBuilder packageName = new StringBuilder();
        for (File part = dir; part != null; part = part.getParentFile()) {
            String name = part.getName();
            if (name.equals("java") || name.equals("src")) {
                return packageName.toString();
            }
            packageName.insert(0, packageName.length() == 0 ? name : name + ".");
        }
        return "";
    }
}
