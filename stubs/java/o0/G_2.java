// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under the name the decompiled code uses (Compose for Android is not
// served).
package o0;

public class G_2 {
    public static final int a = 0;
}
