// Stand-in for androidx.compose.ui.geometry.Offset (Compose for Android is not served): a position or a move in pixels.
package androidx.compose.ui.geometry;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
