/*
 * Draws a colored line over a RecyclerView for each entry of items, placed along the bounds that
 * its CarouselLayoutManager reports. On each call, b sets the stroke width from a dimension
 * resource and sets the paint color. It then picks a line along x = 0 or along y = 0, depending on
 * G0(). One Paint is reused and changed on every draw.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.list.adapter.E_2;

import app.carousel.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Draws debug lines over a carousel. */
public final class CarouselDebugDecoration extends E_2 {
    /**
     * Shared by every draw; b resets its stroke width and color on each call, so the constructor
     * values only hold until the first draw.
     */
    public final Paint paint = new Paint();
    public final List items;

    public CarouselDebugDecoration() {
        // Created empty and unmodifiable, so calling add() on it throws
        // UnsupportedOperationException.
        items = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView) {
        // Read from the recycler's resources on each call, replacing the width of 5 set in the
        // constructor.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165430));
        for (d_2 d2 : (List<d_2>) items) {
            // getClass() throws NullPointerException on a null entry, so every entry must be
            // non-null.
            d2.getClass();
            ThreadLocal colorCache = k1.a_2.a;
            // Blend of magenta and blue at fraction 0
            float inverse = 1.0f - 0.0f;
            // Traced: inverse is 1, so each channel equals magenta's own and the resulting color
            // stays -65281.
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverse;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverse;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverse;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverse;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            float startY;
            float stopY;
            float stopX;
            float startX;
            // The layout manager must be a CarouselLayoutManager or this cast throws
            // ClassCastException. When G0() is true the line runs along x = 0 from q.e() to q.a();
            // otherwise it runs along y = 0 from q.b() to q.c().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).G0()) {
                startY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.e();
                stopY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.a();
                stopX = 0.0f;
                d2.getClass();
                startX = 0.0f;
            } else {
                startX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.b();
                stopX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c();
                stopY = 0.0f;
                d2.getClass();
                startY = 0.0f;
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }
}
