// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (Material Components, an AAR not served):
// its orientation and the orientation helper q (n5.c_2, the library's CarouselOrientationHelper); G0() is
// isHorizontal, H0() isLayoutRtl. The stand-in lays out no keylines: a refresh only asks for a new layout.
package com.google.android.material.carousel;

import android.view.View;

import app.list.adapter.G_2;

public class CarouselLayoutManager extends G_2 {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** orientationHelper */
    public n5.c_2 q;

    public CarouselLayoutManager(int orientation) {
        q = new n5.c_2(this, orientation);
    }

    public CarouselLayoutManager() {
        this(HORIZONTAL);
    }

    /** isHorizontal */
    public boolean G0() {
        return q.b == HORIZONTAL;
    }

    /** isLayoutRtl: the layout direction of the RecyclerView holding the carousel. */
    public boolean H0() {
        return recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** refreshKeylineState: the keylines are worked out again on the next layout. */
    public void refreshKeylineState() {
        requestLayout();
    }
}
