// Stand-in for kotlin.io.FilePathComponents (a path's root and its name segments, made by the internal
// File.toComponents()) under the name the decompiled code uses; java.nio splits the path.
package paths;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class PathParts {
    public final File root;
    public final List<File> segments = new ArrayList<>();

    public PathParts(File file) {
        Path path = file.toPath();
        this.root = new File(path.getRoot() == null ? "" : path.getRoot().toString());
        for (Path name : path) {
            segments.add(new File(name.toString()));
        }
    }
}
