// Stand-in for coil.request.Options under the second name the decompiled code uses (see app.request.Options).
package request;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

public class Options extends app.request.Options {
    public Options(Context context, Bitmap.Config config, Size size, int scale, boolean allowInexactSize) {
        super(context, config, size, scale, allowInexactSize);
    }
}
