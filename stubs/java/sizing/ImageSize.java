// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: Size (width and height dimensions; ORIGINAL is the source size). Also sizing.TargetSize, its superclass.
package sizing;

public final class ImageSize extends TargetSize {
    public static final ImageSize ORIGINAL = new ImageSize(Undefined.INSTANCE, Undefined.INSTANCE);

    public ImageSize(Object width, Object height) {
        super(width, height);
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ')';
    }

    /** Dimension.Undefined. */
    public static final class Undefined {
        public static final Undefined INSTANCE = new Undefined();

        @Override
        public String toString() {
            return "Undefined";
        }
    }
}
