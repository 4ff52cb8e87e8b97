// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the name the decompiled code uses:
// g(offset) is localToWindow (an Offset packed in a long), C() is size (an IntSize: width in the
// high 32 bits, height in the low 32 bits).
package x0;

public interface r_2 {
    long g(long relativeToLocal);

    long C();
}
