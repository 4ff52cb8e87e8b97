// Stand-in for the icon getter of androidx.compose.material.icons (Icons.Filled.ExpandLess, built once) merged
// by the shrinker into this class, under the name the decompiled code uses (Compose for Android is not served).
package common;

public class CommonKt {
    private static vector.VectorImage collapse;

    public static vector.VectorImage collapseIcon() {
        if (collapse == null) {
            collapse = new vector.VectorImage("Filled.ExpandLess");
        }
        return collapse;
    }
}
