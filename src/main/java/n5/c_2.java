/*
 * Reports bounds of a CarouselLayoutManager in two modes chosen by b. Mode 0 uses c.o, c.n - c.F()
 * and c.E(), and returns 0 from d and e. Any other mode uses c.o - c.D(), c.G() and c.n, and d
 * returns c.n only when H0() is true.
 */
package n5;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.list.adapter.G_2;

/** Parent bounds of a carousel layout, chosen by mode. */
public final class c_2 {
    public CarouselLayoutManager c;
    public final int a;
    public int b;

    /**
     * Leaves c null and b at 0, so a(), b() and c() need c assigned first.
     */
    public c_2(int a) {
        this.a = a;
    }

    public final int a() {
        switch (this.b) {
            case 0:
                return this.c.o;
            default:
                G_2 layoutManager = this.c;
                return layoutManager.o - layoutManager.D();
        }
    }

    public final int e() {
        switch (this.b) {
            case 0:
                return 0;
            default:
                return this.c.G();
        }
    }

    public final int c() {
        switch (this.b) {
            case 0:
                G_2 layoutManager = this.c;
                return layoutManager.n - layoutManager.F();
            default:
                return this.c.n;
        }
    }

    public final int d() {
        switch (this.b) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.c;
                if (carouselLayoutManager.H0()) {
                    return carouselLayoutManager.n;
                }
                return 0;
        }
    }

    public final int b() {
        switch (this.b) {
            case 0:
                return this.c.E();
            default:
                return 0;
        }
    }

    public c_2(CarouselLayoutManager carouselLayoutManager, int mode) {
        // a is 0 for mode 1 and 1 for every other mode; e.g. mode 0 gives 1.
        this(mode == 1 ? 0 : 1);
        this.b = mode;
        this.c = carouselLayoutManager;
    }
}
