// Stand-in for androidx.core.content.res.ResourcesCompat.getDrawable (core, served only as an AAR) under
// the name the decompiled code uses: the platform's themed getDrawable.
package resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
