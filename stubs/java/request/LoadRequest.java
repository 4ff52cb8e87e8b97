// Stand-in for coil.request.ImageRequest under a second name the decompiled code uses (see Q2.g_2).
package request;

import android.content.Context;

public class LoadRequest extends Q2.g_2 {
    public LoadRequest(Context context, Object data, int placeholderRes, int errorRes) {
        super(context, data, placeholderRes, errorRes);
    }
}
