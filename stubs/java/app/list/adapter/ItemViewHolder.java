// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview is an AAR, not served) under the name
// the decompiled code uses; the work is done by app.list.adapter.ViewHolder (the same class under its other name).
package app.list.adapter;

import android.view.View;

public abstract class ItemViewHolder extends ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
