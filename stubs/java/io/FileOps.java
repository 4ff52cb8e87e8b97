// Stand-in for kotlin.io.FilesKt (deleteRecursively) under the name the decompiled code uses.
package io;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileOps {
    private FileOps() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
