// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive (as many columns as fit, each at least minSize
// dp) under the name the decompiled code uses (Compose for Android is not served).
package grid;

public class SizeSpec {

    public SizeSpec(float minSize) {
    }
}
