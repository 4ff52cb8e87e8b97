// Stand-in for kotlin.io.FilesKt (the File.extension property) under the name the decompiled code uses.
package app.files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileOps {
    private FileOps() {
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
