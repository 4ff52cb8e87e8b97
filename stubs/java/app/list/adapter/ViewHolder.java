// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview is an AAR, not served) under the name
// the decompiled code uses: the item view a list row is shown in.
package app.list.adapter;

import android.view.View;

public abstract class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
