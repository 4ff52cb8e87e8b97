// Stand-in for a run of Compose runtime calls the shrinker outlined, under the name the decompiled code uses (Compose for
// Android is not served): end the current group, start a replaceable group, read the next remembered value.
package compat;

public class GroupHelper {
    public static Object restartAndRemember(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.t(isNode);
        composer.V(key);
        return composer.K();
    }
}
