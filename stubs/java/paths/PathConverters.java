// Stand-in for okio.Path.Companion.get(File) (File.toOkioPath) under the name the decompiled code uses; the work is done
// by okio-jvm.
package paths;

import java.io.File;
import okio.Path;

public final class PathConverters {
    private PathConverters() {
    }

    public static Path fromFile(File file) {
        return Path.Companion.get(file);
    }
}
