// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview, served only as an AAR): a plain
// ViewGroup; L(child) is its dispatchChildDetached, which tells the RecyclerView holding the child. It keeps its
// layout manager (told the size it is laid out with) and item decorations (drawn over the children); m0 is its
// item animator (mItemAnimator), K0 whether the animator runner is posted (mPostedAnimatorRunner).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.list.adapter.E_2;
import app.list.adapter.G_2;

public class RecyclerView extends ViewGroup {
    private G_2 layoutManager;
    private final ArrayList<E_2> itemDecorations = new ArrayList<>();
    public app.recycler.RowAnimator m0;
    public boolean K0;

    public RecyclerView(Context context) {
        super(context);
    }

    /** dispatchChildDetached: reports the child to its RecyclerView before it is removed. */
    public static void L(View child) {
        if (child.getParent() instanceof RecyclerView parent) {
            parent.onChildDetachedFromWindow(child);
        }
    }

    /** Hook called for each child about to be detached. */
    public void onChildDetachedFromWindow(View child) {
    }

    public G_2 getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(G_2 manager) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = manager;
        if (manager != null) {
            manager.recyclerView = this;
        }
        requestLayout();
    }

    public void addItemDecoration(E_2 decoration) {
        itemDecorations.add(decoration);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (E_2 decoration : itemDecorations) {
            decoration.b(canvas, this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layoutManager != null) {
            layoutManager.n = right - left;
            layoutManager.o = bottom - top;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
