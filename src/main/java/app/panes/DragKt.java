package app.panes;

import app.holder2.SplitAxis;
import app.holder2.PaneSplitState;
import app.ui.ScreenLambda3;
import app.ui2.Orientation;
import com.daltalin.app.AppActivity;

/**
 * The frame's split panes: two or three panes sharing the window, with dividers between them,
 * sized by a PaneSplitState.
 */
public final class DragKt {
    /**
     * Left and right panes side by side; the bottom pane, when given (defaults bit 16 clear), runs
     * across the width below them.
     */
    public static void HorizontalPanes(AppActivity activity, PaneSplitState state, Z.a_2 left, Z.a_2 right, Z.a_2 bottom,
            R.q_2 composer, int changed, int defaults) {
        splitPanes(state, left, right, (defaults & 16) != 0 ? null : bottom, composer);
    }

    /** A top pane over a bottom pane. */
    public static void VerticalPanes(AppActivity activity, PaneSplitState state, Z.a_2 top, Z.a_2 bottom, R.q_2 composer, int changed) {
        splitPanes(state, top, null, bottom, composer);
    }

    /**
     * The bar between two panes: Orientation.VERTICAL stands between left and right panes,
     * HORIZONTAL between top and bottom ones.
     */
    public static void PaneDivider(Orientation orientation, SplitAxis state, R.q_2 composer, int changed) {
        Object modifier = orientation == Orientation.VERTICAL
                ? androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.b, SplitAxis.DIVIDER)
                : androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, SplitAxis.DIVIDER);
        base.Common.Box(modifier, null, false, null, composer, 0, 6);
    }

    /** BoxWithConstraints over the window: ScreenLambda3 kind 1 measures the area and places the panes. */
    private static void splitPanes(PaneSplitState state, Z.a_2 first, Z.a_2 second, Z.a_2 third, R.q_2 composer) {
        composer.V(-1542937418);
        new ScreenLambda3(state, first, second, third).f(B.u_2.of(composer), composer, 0);
        composer.t(false);
    }
}
