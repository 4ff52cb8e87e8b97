// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: the bitmap configs that are safe to decode to.
package imageutils;

import android.graphics.Bitmap;

public final class Bitmaps {
    public static final Bitmap.Config[] SAFE_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private Bitmaps() {
    }
}
