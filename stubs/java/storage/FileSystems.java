// Stand-in for okio.FileSystem.SYSTEM under the name the decompiled code uses; the work is done by okio-jvm.
package storage;

import okio.FileSystem;

public final class FileSystems {
    public static final FileSystem DEFAULT = FileSystem.SYSTEM;

    private FileSystems() {
    }
}
