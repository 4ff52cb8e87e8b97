// Stand-in for coil.fetch.DrawableResult (Coil 2, published only as an AAR) under the name the decompiled code uses.
package fetch;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends FetchResult {
    public final Drawable drawable;
    /** True when the drawable was rasterised or scaled, so it is not the original. */
    public final boolean isSampled;

    public DrawableResult(Drawable drawable, boolean isSampled, int dataSource) {
        super(dataSource);
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
