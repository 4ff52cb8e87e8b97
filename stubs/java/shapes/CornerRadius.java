// Stand-in for com.google.android.material.shape.AbsoluteCornerSize (Material Components is an AAR, not served) under the
// name the decompiled code uses: a corner size in pixels.
package shapes;

public class CornerRadius {
    public final float size;

    public CornerRadius(float size) {
        this.size = size;
    }
}
