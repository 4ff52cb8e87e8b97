// Stand-in for Coil 2's coil.util helpers (published only as an AAR) under a third name the decompiled code uses (see
// bitmaps.BitmapConfigs, which it extends): CONFIGS is VALID_TRANSFORMATION_CONFIGS, cacheDir is Context.safeCacheDir
// (handed on to app.limit.ContextOptions).
package imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.File;

public final class BitmapConfigs extends bitmaps.BitmapConfigs {
    public static final Bitmap.Config[] CONFIGS = configs;

    private BitmapConfigs() {
    }

    /** The app's cache directory, created if missing. */
    public static File cacheDir(Context context) {
        return new app.limit.ContextOptions(context, 0).invoke();
    }
}
