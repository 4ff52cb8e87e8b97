// Stand-in for coil.size.Size (the Coil image loader, an AAR, not served) under the name the decompiled code uses:
// width and height dimensions (a sizing.PixelDimension or ImageSize.Undefined). Only its subclass sizing.ImageSize
// is created, so one size passes as either name.
package sizing;

import java.util.Objects;

public class TargetSize {
    /** Size.ORIGINAL (its own object, equal to ImageSize.ORIGINAL: a static of the subclass can not be read here). */
    public static final TargetSize ORIGINAL = new ImageSize(ImageSize.Undefined.INSTANCE, ImageSize.Undefined.INSTANCE);

    public final Object width;
    public final Object height;

    protected TargetSize(Object width, Object height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TargetSize size && Objects.equals(width, size.width) && Objects.equals(height, size.height);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height);
    }
}
