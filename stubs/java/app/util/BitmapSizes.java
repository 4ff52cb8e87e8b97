// Stand-in for Coil's Bitmap.allocationByteCountCompat (Coil, not served) under the name the decompiled code
// uses: the bytes a bitmap takes, from android.graphics.Bitmap.
package app.util;

import android.graphics.Bitmap;

public final class BitmapSizes {
    private BitmapSizes() {}

    public static int byteCount(Bitmap bitmap) {
        return bitmap.isRecycled() ? 0 : bitmap.getAllocationByteCount();
    }
}
