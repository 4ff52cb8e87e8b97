// Stand-in for a run of Compose runtime calls the shrinker outlined, under the name the decompiled code uses
// (Compose for Android is not served): end the current group, start a replaceable group, read the next
// remembered value.
package regions;

import androidx.compose.runtime.Composer;

public final class BeaconRegion {
    private BeaconRegion() {
    }

    public static Object switchGroup(int key, Composer composer, boolean isNode) {
        composer.t(isNode);
        composer.V(key);
        return composer.K();
    }

    /** ColumnScope.weight(modifier, weight) with fill, merged here too: the weight element (no layout in the stand-in). */
    public static e0.p_2 weight(Object modifier, float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
