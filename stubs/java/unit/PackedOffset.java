// Stand-in for androidx.compose.ui.geometry.Offset.Companion under the name the decompiled code uses (Compose for
// Android is not served).
package unit;

public class PackedOffset {
    /** Offset.Zero, as the decompiled code reads it */
    public static final int zero = 0;
}
