// Stand-in for the Runnable Material's CarouselLayoutManager posts when its RecyclerView's bounds change (Material
// Components, an AAR not served), under the name of the class the shrinker merged such lambdas into; kind 20, the
// only one called, refreshes the carousel's keylines.
package app.compose.lambda;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutBounds implements Runnable {
    public final int kind;
    public final Object target;

    public LayoutBounds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 20) {
            ((CarouselLayoutManager) target).refreshKeylineState();
        }
    }
}
