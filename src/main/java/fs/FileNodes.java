package fs;

import app.filemanager.FileNode;
import java.io.File;

/**
 * Top-level functions that turn a java.io.File into a file-manager node.
 */
public final class FileNodes {
    private FileNodes() {
    }

    /**
     * Builds the node for file, made absolute so name and path never depend on the working
     * directory. Directories get size -1, since File.length is unspecified for them.
     */
    public static final FileNode fromFile(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "<this>");
        File absolute = file.getAbsoluteFile();
        boolean isDirectory = absolute.isDirectory();
        String name = absolute.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String path = absolute.getPath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        FileNode node = new FileNode(!isDirectory ? absolute.length() : -1L, absolute.lastModified(), name, path, isDirectory);
        node.file = absolute;
        return node;
    }
}
