// Stand-in for Coil 2's lambda { context.safeCacheDir } (published only as an AAR) under the name and
// kind number the decompiled code uses.
package app.limit;

import android.content.Context;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class ContextOptions implements Function0<File> {
    public final Context context;
    public final int kind;

    public ContextOptions(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        // The cache directory, created if it is missing.
        File dir = context.getCacheDir();
        dir.mkdirs();
        return dir;
    }
}
