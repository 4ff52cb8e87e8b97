// Stand-in for coil.target.Target (Coil, not served) under the name the decompiled code uses: told the
// drawable to show when a request starts.
package app.target;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onDrawable(Drawable drawable);
}
