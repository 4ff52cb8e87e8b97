// Stand-in for Coil 2's bitmap helpers (coil.util VALID_TRANSFORMATION_CONFIGS, coil.size Dimension.toPx; published
// only as an AAR) under the name the decompiled code uses.
package bitmaps;

import android.graphics.Bitmap;

public class BitmapUtils {
    /** VALID_TRANSFORMATION_CONFIGS */
    public static final Bitmap.Config[] VALID_CONFIGS = BitmapConfigs.configs;
    /** Scale.FILL as the callers hold it (see shared.ButtonKt). */
    private static final int FILL = 1;

    /** Dimension.toPx(scale): the pixels of a PixelDimension; an undefined side never decides the multiplier. */
    public static int toPx(Object dimension, int scale) {
        if (dimension instanceof sizing.PixelDimension pixels) {
            return pixels.px;
        }
        return scale == FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
