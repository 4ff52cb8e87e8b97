// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (recyclerview is an AAR, not served): E0 is
// checkForGaps, which finds no gap here (nothing is laid out).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public boolean E0() {
        return false;
    }
}
