// Stand-in for coil.disk.RealDiskCache (Coil for Android, not served) under the name the decompiled code uses: the
// image loader's disk cache, its size, directory, file system (okio-jvm) and dispatcher; nothing is cached here.
package diskcache;

import kotlinx.coroutines.CoroutineDispatcher;
import okio.FileSystem;
import okio.Path;

public class ImageDiskCache {
    public final long maxSize;
    public final Path directory;
    public final FileSystem fileSystem;
    public final CoroutineDispatcher dispatcher;

    public ImageDiskCache(long maxSize, Path directory, FileSystem fileSystem, CoroutineDispatcher dispatcher) {
        this.maxSize = maxSize;
        this.directory = directory;
        this.fileSystem = fileSystem;
        this.dispatcher = dispatcher;
    }
}
