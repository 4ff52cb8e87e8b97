// Stand-in for androidx.compose.ui.unit.Constraints.Companion.createConstraints (the unchecked packing of four bounds)
// under the name the decompiled code uses (Compose for Android is not served); the packing is metrics.Constraints'.
package packing;

public class ConstraintsPacking {
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return metrics.Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
