/*
 * Watches a view's layout and, when its bounds change, posts a LayoutBounds task built with 20 and
 * the stored CarouselLayoutManager.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.compose.lambda.LayoutBounds;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager carousel;

    public CarouselLayoutListener(CarouselLayoutManager carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        CarouselLayoutManager carousel = this.carousel;
        carousel.getClass();
        // Compares the new left, top, right and bottom with the old ones; an unchanged layout
        // posts nothing.
        if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
            view.post(new LayoutBounds(20, carousel));
        }
    }
}
