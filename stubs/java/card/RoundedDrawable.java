// Stand-in for androidx.cardview.widget.RoundRectDrawable (a card's background; CardView is an AAR, not served) under the
// name the decompiled code uses: a rounded rectangle of the background colour, drawn inside its bounds less the shadow
// padding when insetForPadding is set (radius: the corner radius).
package card;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    public float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF area = new RectF();

    public RoundedDrawable(ColorStateList background, float radius) {
        this.radius = radius;
        this.paint.setColor(background == null ? 0 : background.getDefaultColor());
    }

    /** Lays the rectangle out in bounds (the drawable's own bounds when null). */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        this.area.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (this.insetForPadding) {
            float inset = ShadowMath.horizontalPadding(this.padding, this.radius, this.insetForRadius);
            float insetY = ShadowMath.verticalPadding(this.padding, this.radius, this.insetForRadius);
            this.area.inset(inset, insetY);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(this.area, this.radius, this.radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
