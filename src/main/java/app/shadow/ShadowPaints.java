/*
 * Holds a reusable Path, four Paint objects and three black colors with alphas 68, 20 and 0 for
 * drawing shadows. It also keeps static arrays of gradient colors and their stop positions.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorUtils;

public final class ShadowPaints {

    public final Path path = new Path();
    public final Paint clearPaint;
    public final Paint ambientPaint;
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public int ambientAlpha = ColorUtils.setAlphaComponent(-16777216, 68);
    public int spotAlpha = ColorUtils.setAlphaComponent(-16777216, 20);
    public int umbraAlpha = ColorUtils.setAlphaComponent(-16777216, 0);

    public ShadowPaints() {
        Paint paint = new Paint();
        // The paint copies ambientAlpha once, so later changes to the field do not reach it.
        paint.setColor(this.ambientAlpha);
        this.ambientPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(0);
        this.clearPaint = paint2;
        // Flag 4 is Paint.DITHER_FLAG. shadowPaint is copied from this paint, so it also starts
        // dithered and set to fill.
        Paint paint3 = new Paint(4);
        paint3.setStyle(Paint.Style.FILL);
        this.fillPaint = paint3;
        this.shadowPaint = new Paint(paint3);
    }

    /**
     * The color arrays start all zero, and each matches its position array in length: three
     * entries and four entries.
     */
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
}
