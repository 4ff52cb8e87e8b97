// Stand-in for Coil 2's DecodeUtils.computeSizeMultiplier (published only as an AAR) under the name the decompiled
// code uses; the shrinker also merged a colour read of the Compose theme into this name (containerColor).
package scaling;

public class Measures {
    /** Scale.FILL as the callers hold it (see shared.ButtonKt). */
    private static final int FILL = 1;

    /** computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale): FILL covers the target, FIT fits in it. */
    public static double scaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    /** The container colour of a highlighted switch item: the scheme's secondaryContainer. */
    public static long containerColor(app.fling.ColorPalette palette, androidx.compose.runtime.Composer composer) {
        return palette.secondaryContainer;
    }
}
