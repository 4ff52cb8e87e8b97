// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (an AAR, not served): a frame that stacks its
// children; the behaviours that coordinate them are not modelled.
package androidx.coordinatorlayout.widget;

public class CoordinatorLayout extends android.widget.FrameLayout {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
