// Stand-in for androidx.compose.ui.geometry.Size.Companion under the name the decompiled code uses (Compose for
// Android is not served).
package unit;

public class PackedSize {
    /** Size.Zero, as the decompiled code reads it */
    public static final int zero = 0;
}
