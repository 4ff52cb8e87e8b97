// Stand-in for kotlin.io.FilesKt.resolve under the name the decompiled code uses, with the image loader's folder name
// ("image_cache", of Coil's SingletonDiskCache) folded in; the work is done by kotlin-stdlib.
package files;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileOps {
    private FileOps() {
    }

    public static File resolve(File dir) {
        return FilesKt.resolve(dir, "image_cache");
    }
}
