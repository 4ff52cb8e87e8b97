// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (Material Components is an AAR, not served) under
// the name the decompiled code uses: the shape appearance style and overlay resources and the default corner size;
// builder(context, style, overlay, corner).build() makes one.
package shapes;

import android.content.Context;

public class ShapeModel {
    public final int shapeAppearanceResId;
    public final int overlayResId;
    public final CornerRadius defaultCornerSize;

    public ShapeModel(int shapeAppearanceResId, int overlayResId, CornerRadius defaultCornerSize) {
        this.shapeAppearanceResId = shapeAppearanceResId;
        this.overlayResId = overlayResId;
        this.defaultCornerSize = defaultCornerSize;
    }

    public static Builder builder(Context context, int shapeAppearanceResId, int overlayResId, CornerRadius defaultCornerSize) {
        return new Builder(shapeAppearanceResId, overlayResId, defaultCornerSize);
    }

    public static final class Builder {
        private final int shapeAppearanceResId;
        private final int overlayResId;
        private final CornerRadius defaultCornerSize;

        Builder(int shapeAppearanceResId, int overlayResId, CornerRadius defaultCornerSize) {
            this.shapeAppearanceResId = shapeAppearanceResId;
            this.overlayResId = overlayResId;
            this.defaultCornerSize = defaultCornerSize;
        }

        public ShapeModel build() {
            return new ShapeModel(this.shapeAppearanceResId, this.overlayResId, this.defaultCornerSize);
        }
    }
}
