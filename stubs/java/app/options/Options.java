// Stand-in for coil.request.Options under a third name the decompiled code uses (see app.request.Options).
package app.options;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

public class Options extends request.Options {
    public Options(Context context, Bitmap.Config config, Size size, int scale, boolean allowInexactSize) {
        super(context, config, size, scale, allowInexactSize);
    }
}
