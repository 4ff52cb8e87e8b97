// Stand-in for androidx.compose.ui.graphics.Shape under the name the decompiled code uses (Compose for Android is not
// served): createOutline(size, layoutDirection, density) gives the shape's outline (an Outline, graphics.ColorUtils).
package graphics;

public interface OutlineShape {
    ColorUtils createSession(long size, unit.Direction direction, unit.ScreenDensity density);
}
