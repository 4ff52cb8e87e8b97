// Stand-in for Coil 2's VALID_TRANSFORMATION_CONFIGS (coil.util, published only as an AAR) under the name
// the decompiled code uses (also app.bitmap.BitmapConfigs, a subclass).
package bitmaps;

import android.graphics.Bitmap;
import android.os.Build;

public class BitmapConfigs {
    public static final Bitmap.Config[] configs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};

    protected BitmapConfigs() {
    }
}
