// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: Size (width and height dimensions; ORIGINAL is the source size).
package sizing;

public final class ImageSize {
    public static final ImageSize ORIGINAL = new ImageSize(Undefined.INSTANCE, Undefined.INSTANCE);

    public final Object width;
    public final Object height;

    public ImageSize(Object width, Object height) {
        this.width = width;
        this.height = height;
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
