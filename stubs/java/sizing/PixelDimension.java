// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: Dimension.Pixels.
package sizing;

public final class PixelDimension {
    public final int px;

    public PixelDimension(int px) {
        this.px = px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }
}
