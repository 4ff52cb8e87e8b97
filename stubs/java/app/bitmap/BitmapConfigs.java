// Stand-in for Coil 2's VALID_TRANSFORMATION_CONFIGS under the second name the decompiled code uses
// (see bitmaps.BitmapConfigs).
package app.bitmap;

public final class BitmapConfigs extends bitmaps.BitmapConfigs {
    private BitmapConfigs() {
    }
}
