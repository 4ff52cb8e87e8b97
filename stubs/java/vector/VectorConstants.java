// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType: PathFillType.NonZero, 0) under the name the decompiled
// code uses (Compose for Android is not served).
package vector;

public class VectorConstants {
    public static final int defaultFillType = 0;
}
