// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager (recyclerview is an AAR, not served) under the
// name the decompiled code uses; one name of its chain (f2.G_2 above it): n and o are the width and height the
// RecyclerView was laid out with, D/E/F/G its bottom/left/right/top padding.
package app.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G_2 extends f2.G_2 {
    /** mRecyclerView: set by RecyclerView.setLayoutManager. */
    public RecyclerView recyclerView;
    /** mWidth */
    public int n;
    /** mHeight */
    public int o;

    /** getChildCount */
    @Override
    public int v() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    /** getPaddingBottom */
    public int D() {
        return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
    }

    /** getPaddingLeft */
    public int E() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    /** getPaddingRight */
    public int F() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    /** getPaddingTop */
    public int G() {
        return recyclerView == null ? 0 : recyclerView.getPaddingTop();
    }

    /** requestLayout */
    public void requestLayout() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
