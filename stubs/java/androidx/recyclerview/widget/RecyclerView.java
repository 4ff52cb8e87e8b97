// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview, served only as an AAR): a plain
// ViewGroup; L(child) is its dispatchChildDetached, which tells the RecyclerView holding the child.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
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

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
