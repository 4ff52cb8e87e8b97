// Stand-in for androidx.customview.widget.ViewDragHelper (an AAR, not served) under the name the decompiled code uses:
// the drag state (0 idle, 1 dragging, 2 settling); nothing is dragged here, so settling ends at once.
package app.drag;

public class DragTracker {
    public int dragState;

    /** continueSettling: whether the view is still settling. */
    public boolean continueSettling() {
        if (dragState == 2) {
            setDragState(0);
        }
        return false;
    }

    public void setDragState(int state) {
        this.dragState = state;
    }
}
