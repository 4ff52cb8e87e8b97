// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType: PathFillType.NonZero, 0) under the name the decompiled
// code uses (Compose for Android is not served).
package vector;

public class VectorKt {
    public static final int DefaultFillType = 0;
}
