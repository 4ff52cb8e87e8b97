// Stand-in for androidx.core.widget.EdgeEffectCompat under the name the decompiled code uses (androidx.core is not
// served as a jar); the work is done by android.widget.EdgeEffect.
package compat;

import android.widget.EdgeEffect;

public class EdgeEffectCompat {
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
