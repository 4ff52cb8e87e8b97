// Stand-in for a library drawable that the merged dispatch runnable (kind 26) brings up to date and invalidates, under
// the name the decompiled code uses: update(animate) has nothing to draw here.
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class ToggleDrawable extends Drawable {
    public void update(boolean animate) {
    }
}
