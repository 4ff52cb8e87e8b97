// Stand-in for androidx.compose.material3.TabPosition (a tab's left edge, width and content width in dp) under the name
// the decompiled code uses (Compose for Android is not served).
package app.fling;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }
}
