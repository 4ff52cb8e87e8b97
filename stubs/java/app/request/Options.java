// Stand-in for coil.request.Options (Coil 2, published only as an AAR) under the name the decompiled code uses
// (also named request.Options, a subclass); holds the members the decompiled code reads.
package app.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

public class Options {
    public final Context context;
    public final Bitmap.Config config;
    /** Requested size; null for the original size, a non-positive side for an undefined dimension. */
    public final Size size;
    /** Coil's Scale as the decompiled code passes enums (ordinal + 1): 1 fill, 2 fit. */
    public final int scale;
    public final boolean allowInexactSize;

    public Options(Context context, Bitmap.Config config, Size size, int scale, boolean allowInexactSize) {
        this.context = context;
        this.config = config;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
    }
}
