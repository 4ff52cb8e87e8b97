// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: DecodeUtils.computeSizeMultiplier (scale 0 fills, 1 fits).
package app.holder2;

public final class DecodeMath {
    private DecodeMath() {
    }

    public static double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == 0 ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
