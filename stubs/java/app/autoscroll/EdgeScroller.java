// Stand-in for androidx.core.widget.ListViewAutoScrollHelper (AutoScrollHelper; androidx.core is an AAR, not served) under
// the name the decompiled code uses: its state flags, ramp, the view it takes touches from and the list it scrolls.
package app.autoscroll;

import android.view.View;
import android.widget.ListView;

public class EdgeScroller {
    public final ScrollRamp ramp = new ScrollRamp();
    public final View targetView;
    public final ListView listView;
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;

    public EdgeScroller(ListView listView) {
        this.targetView = listView;
        this.listView = listView;
    }

    /** shouldAnimate: whether the list can still scroll in the ramp's direction. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(ramp.targetVelocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
