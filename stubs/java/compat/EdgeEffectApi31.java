// Stand-in for androidx.core.widget.EdgeEffectCompat.Api31Impl under the name the decompiled code uses (androidx.core
// is not served as a jar); the work is done by android.widget.EdgeEffect (API 31).
package compat;

import android.widget.EdgeEffect;

public class EdgeEffectApi31 {
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
