// Stand-in for a run of Compose runtime calls the shrinker outlined, under the name the decompiled code uses (Compose for
// Android is not served): end the current group, start a replaceable group, read the next remembered value; hands on
// to regions.BeaconRegion (switchGroup), which does the work.
package compat;

public class GroupHelper {
    public static Object restartAndRemember(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return regions.BeaconRegion.switchGroup(key, composer, isNode);
    }
}
