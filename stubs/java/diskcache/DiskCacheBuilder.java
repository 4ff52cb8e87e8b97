// Stand-in for coil.disk.DiskCache.Builder (Coil for Android, not served) under the name the decompiled code uses:
// the directory (an okio path), the file system (okio-jvm), the size as a share of the volume between a floor and a
// ceiling, and the dispatcher of its disk work.
package diskcache;

import java.io.File;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okio.FileSystem;
import okio.Path;

public class DiskCacheBuilder {
    public Path directory;
    public FileSystem fileSystem = FileSystem.SYSTEM;
    public double sizePercent = 0.02;
    public long minSizeBytes = 10L * 1024 * 1024;
    public long maxSizeBytes = 250L * 1024 * 1024;
    public CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public ImageDiskCache build() {
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        }
        File dir = directory.toFile();
        dir.mkdirs();
        long size = (long) (sizePercent * dir.getTotalSpace());
        size = Math.max(minSizeBytes, Math.min(size, maxSizeBytes));
        return new ImageDiskCache(size, directory, fileSystem, dispatcher);
    }
}
