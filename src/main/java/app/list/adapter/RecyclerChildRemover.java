/*
 * Removes a RecyclerView child by index. A child that is found is first passed to RecyclerView.L
 * and has its animation cleared. removeViewAt runs even when no child is found.
 */
package app.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerChildRemover {
    public final RecyclerView view;

    public RecyclerChildRemover(RecyclerView view) {
        this.view = view;
    }

    public void removeChildAt(int index) {
        View child = this.view.getChildAt(index);
        if (child != null) {
            RecyclerView.L(child);
            child.clearAnimation();
        }

        this.view.removeViewAt(index);
    }
}
