// Stand-in for androidx.compose.ui.unit.IntSize (Compose for Android is not served): a size in whole pixels.
package androidx.compose.ui.unit;

public final class IntSize {
    public static final IntSize Zero = new IntSize(0, 0);

    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
