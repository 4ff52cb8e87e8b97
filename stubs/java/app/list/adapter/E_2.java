// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration (recyclerview is an AAR, not served) under the
// name the decompiled code uses: b(canvas, parent) is onDrawOver, which the RecyclerView calls after drawing its
// children.
package app.list.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class E_2 {
    /** onDrawOver */
    public void b(Canvas canvas, RecyclerView parent) {
    }
}
