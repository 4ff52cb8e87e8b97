// Stand-in for Coil 2's DrawableUtils.convertToBitmap (coil.util, published only as an AAR) under the name
// the decompiled code uses; draws the drawable at the size a request asks for.
package shared;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

public final class ButtonKt {
    /** Coil's size for a drawable without intrinsic size. */
    private static final int DEFAULT_SIZE = 512;
    /** Scale values as app.request.Options holds them. */
    private static final int FILL = 1;

    private ButtonKt() {
    }

    /**
     * size null means the original size, a non-positive side an undefined one; scale 1 fills the size,
     * 2 fits into it. A bitmap drawable that already matches is returned as it is.
     */
    public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, Size size, int scale, boolean allowInexactSize) {
        Bitmap.Config software = config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.getConfig() == software && (allowInexactSize
                    || multiplier(bitmap.getWidth(), bitmap.getHeight(), size, scale) == 1.0)) {
                return bitmap;
            }
        }
        Drawable safe = drawable.mutate();
        int srcWidth = safe.getIntrinsicWidth() > 0 ? safe.getIntrinsicWidth() : DEFAULT_SIZE;
        int srcHeight = safe.getIntrinsicHeight() > 0 ? safe.getIntrinsicHeight() : DEFAULT_SIZE;
        double multiplier = multiplier(srcWidth, srcHeight, size, scale);
        int width = (int) Math.round(multiplier * srcWidth);
        int height = (int) Math.round(multiplier * srcHeight);
        Bitmap bitmap = Bitmap.createBitmap(width, height, software);
        Rect old = new Rect(safe.getBounds());
        safe.setBounds(0, 0, width, height);
        safe.draw(new Canvas(bitmap));
        safe.setBounds(old);
        return bitmap;
    }

    private static double multiplier(int srcWidth, int srcHeight, Size size, int scale) {
        if (size == null) {
            return 1.0;
        }
        double widthPercent = px(size.getWidth(), scale) / (double) srcWidth;
        double heightPercent = px(size.getHeight(), scale) / (double) srcHeight;
        return scale == FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    /** An undefined side never decides the multiplier. */
    private static int px(int side, int scale) {
        if (side > 0) {
            return side;
        }
        return scale == FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
